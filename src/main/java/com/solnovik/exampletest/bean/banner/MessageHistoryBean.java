/*
 * Holds one page of push-message history. Data gives the page count in total and that page's
 * messages in rows, each only a text body.
 */
package com.solnovik.exampletest.bean.banner;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * One page of the push messages sent to the user.
 */
public class MessageHistoryBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /** The number of pages. */
        private int total;
        /**
         * Holds only the requested page, so its size is not tied to total, which counts pages.
         */
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            private String content_;

            public String getContent_() {
                return content_;
            }
        }
    }
}
