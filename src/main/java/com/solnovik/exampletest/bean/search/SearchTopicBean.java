package com.solnovik.exampletest.bean.search;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * One page of questions found by a search. records is the number of questions found in all;
 * create_time_ is in milliseconds.
 */
public class SearchTopicBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int records;
        private List<RowsBean> rows;

        public int getRecords() {
            return records;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private String id_;
            private String title_;
            private String content;
            private String data_analysis_id_;
            private long create_time_;
            /**
             * "1" and "2" mark question types opened in the question view.
             */
            private String type_;

            public String getId_() {
                return id_;
            }

            public String getTitle_() {
                return title_;
            }

            public String getContent() {
                return content;
            }

            public String getData_analysis_id_() {
                return data_analysis_id_;
            }

            public long getCreate_time_() {
                return create_time_;
            }

            public String getType_() {
                return type_;
            }
        }
    }
}
