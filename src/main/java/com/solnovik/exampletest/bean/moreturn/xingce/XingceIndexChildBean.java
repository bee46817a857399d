/*
 * Holds the nodes of one node type, nested as data, then five_train_node_list, then rows. Besides
 * the node id, which is all that XingceIndexBean rows carry, each row adds a title, a description,
 * a question count and a round.
 */
package com.solnovik.exampletest.bean.moreturn.xingce;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The nodes of one node type of a multiple-choice training. examOrder is the round the user is
 * in and exam_count_ the number of questions of the node.
 */
public class XingceIndexChildBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private FiveTrainNodeListBean five_train_node_list;

        public FiveTrainNodeListBean getFive_train_node_list() {
            return five_train_node_list;
        }

        public static class FiveTrainNodeListBean {
            private List<RowsBean> rows;

            public List<RowsBean> getRows() {
                return rows;
            }

            public static class RowsBean {
                /**
                 * Has the same name, fiveTrainNodeId, as the id in XingceIndexBean's node rows.
                 */
                private String fiveTrainNodeId;
                private String title;
                private String desc;
                /**
                 * Counts the node's questions, so a value of 15 means the node holds fifteen
                 * questions.
                 */
                private int exam_count_;
                /**
                 * This is the round the user is in, not the node's position in rows, so two rows
                 * can report the same round.
                 */
                private int examOrder;

                public String getFiveTrainNodeId() {
                    return fiveTrainNodeId;
                }

                public String getTitle() {
                    return title;
                }

                public String getDesc() {
                    return desc;
                }

                public int getExam_count_() {
                    return exam_count_;
                }

                public int getExamOrder() {
                    return examOrder;
                }
            }
        }
    }
}
