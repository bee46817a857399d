/*
 * Holds the user's exam countdowns as parsed. Data wraps rows, each with an id, the text shown and
 * the exam time as a string.
 */
package com.solnovik.exampletest.bean.calendar;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The user's exam countdowns.
 */
public class CalendarCountDown extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * The only type in this reply with setters, so a row can also be built or edited in code
         * instead of coming from the JSON.
         */
        public static class RowsBean {

            private String id_;
            private String content_;
            /** The exam time, "yyyy-MM-dd HH:mm:ss" style text. */
            private String remind_time_;

            public String getId_() {
                return id_;
            }

            public String getContent_() {
                return content_;
            }

            public String getRemind_time_() {
                return remind_time_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public void setContent_(String content_) {
                this.content_ = content_;
            }

            /**
             * No date check happens here; any text is stored, and parsing it is left to whoever
             * reads it.
             */
            public void setRemind_time_(String remind_time_) {
                this.remind_time_ = remind_time_;
            }
        }
    }
}
