/*
 * Wraps one page of the user's coupons: data holds only the rows of that page, each with a title,
 * a text, an amount and two timestamps, all read through getters.
 */
package com.solnovik.exampletest.bean.coupon;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * One page of the user's coupons.
 */
public class CouponBean extends BaseResult {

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
         * amount_ is whole fen, so 1500 shows as 15.00 yuan; dividing by the int 100 would drop
         * the fen, so a decimal division is needed for display.
         */
        public static class RowsBean {

            private String title_;
            private String content_;
            /** In fen (cents). */
            private int amount_;
            /** Epoch milliseconds. */
            private long create_time_;
            /** Expiry, in epoch milliseconds. */
            private long end_time_;

            public String getTitle_() {
                return title_;
            }

            public String getContent_() {
                return content_;
            }

            public int getAmount_() {
                return amount_;
            }

            public long getCreate_time_() {
                return create_time_;
            }

            public long getEnd_time_() {
                return end_time_;
            }
        }
    }
}
