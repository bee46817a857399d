/*
 * Models one page of the essay-correction list: a BaseResult whose data holds the page count and
 * that page's rows. Each row describes one correction with its names, titles, two timestamps, a
 * score level and a progress status. Every value is read through getters; nothing here sets them,
 * so they come only from the parsed reply.
 */
package com.solnovik.exampletest.bean.correct;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * One page of essay corrections.
 */
public class CorrectReCodeBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * total counts pages, not rows, so the size of rows is only this page's share and never the
     * overall number of corrections.
     */
    public static class DataBean {

        /** The number of pages. */
        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * level_ and status_ are strings while the times are longs, so a status check compares
         * text, for example "4" with equals, and a level must be parsed before any arithmetic on
         * it.
         */
        public static class RowsBean {

            private String id_;
            private String login_name_;
            private String name_;
            private String anonymou_name_;
            private String exam_title_;
            private String correcting_title_;
            /** Epoch milliseconds. */
            private long create_time_;
            /** Epoch milliseconds of the last change; 0 while the correction is not done. */
            private long update_time_;
            /** The score level, a number as text. */
            private String level_;
            /** "1" to "4": the correction's progress. */
            private String status_;

            public String getId_() {
                return id_;
            }

            public String getLogin_name_() {
                return login_name_;
            }

            public String getName_() {
                return name_;
            }

            public String getAnonymou_name_() {
                return anonymou_name_;
            }

            public String getExam_title_() {
                return exam_title_;
            }

            public String getCorrecting_title_() {
                return correcting_title_;
            }

            public long getCreate_time_() {
                return create_time_;
            }

            public long getUpdate_time_() {
                return update_time_;
            }

            public String getLevel_() {
                return level_;
            }

            public String getStatus_() {
                return status_;
            }
        }
    }
}
