/*
 * Models a multiple-choice training index as three lists under data: intro video files, nodes and
 * node types. Each node row here carries only its id, while the row with title and counts is the
 * one in XingceIndexChildBean. Each node type pairs a key with the label shown on its tab.
 */
package com.solnovik.exampletest.bean.moreturn.xingce;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The index of a multiple-choice training: its intro video files, its nodes and the node types
 * (key and the name shown on the tab).
 */
public class XingceIndexBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<FileListBean> fileList;
        private FiveTrainNodeListBean five_train_node_list;
        private List<TrainNodeTypeBean> train_node_type;

        public List<FileListBean> getFileList() {
            return fileList;
        }

        public FiveTrainNodeListBean getFive_train_node_list() {
            return five_train_node_list;
        }

        public List<TrainNodeTypeBean> getTrain_node_type() {
            return train_node_type;
        }

        public static class FileListBean {
            /**
             * Address of one intro video file.
             */
            private String path;

            public String getPath() {
                return path;
            }
        }

        public static class FiveTrainNodeListBean {
            private List<RowsBean> rows;

            public List<RowsBean> getRows() {
                return rows;
            }

            public static class RowsBean {
                /**
                 * This is the only field of a node row here, so a node's title or question count
                 * is not available from this class.
                 */
                private String fiveTrainNodeId;

                public String getFiveTrainNodeId() {
                    return fiveTrainNodeId;
                }
            }
        }

        public static class TrainNodeTypeBean {
            /**
             * The key identifies the type, and value is only the text shown on its tab.
             */
            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
