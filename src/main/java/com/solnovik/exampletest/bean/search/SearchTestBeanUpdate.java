package com.solnovik.exampletest.bean.search;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * One page of papers found by a search, with the labels the results can be narrowed by. records
 * is the number of papers found in all; create_time_ is in milliseconds.
 */
public class SearchTestBeanUpdate extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int records;
        private List<LabelBean> label;
        private List<RowsBean> rows;

        public int getRecords() {
            return records;
        }

        public List<LabelBean> getLabel() {
            return label;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class LabelBean {
            private String content_;
            private String serial_number_;

            public String getContent_() {
                return content_;
            }

            public String getSerial_number_() {
                return serial_number_;
            }
        }

        public static class RowsBean {
            private String id_;
            private String title_;
            private long create_time_;

            public String getId_() {
                return id_;
            }

            public String getTitle_() {
                return title_;
            }

            public long getCreate_time_() {
                return create_time_;
            }
        }
    }
}
