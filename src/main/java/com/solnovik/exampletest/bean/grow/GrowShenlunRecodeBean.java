/*
 * Gson fills this reply with one page of the user's essay training records. Each row names the
 * exam, the training module it came from and when it was made.
 */
package com.solnovik.exampletest.bean.grow;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * One page of the user's essay training records. total is the number of pages.
 */
public class GrowShenlunRecodeBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Stays 0 when the JSON omits it.
         */
        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            /**
             * The exam id is the key used to open this record.
             */
            private String examId;
            private String examTitle;
            /**
             * The training module, e.g. "小申论解题能力训练", "大申论解题方法训练" or "申论全真题库".
             */
            private String moduleName;
            /**
             * A numeric timestamp kept exactly as the server sends it.
             */
            private long createTime;

            public String getExamId() {
                return examId;
            }

            public String getExamTitle() {
                return examTitle;
            }

            public String getModuleName() {
                return moduleName;
            }

            public long getCreateTime() {
                return createTime;
            }
        }
    }
}
