/*
 * Models one page of goods. data holds the page count and the rows, and each row is one good with
 * its id, title, picture path, price, payment count and labels.
 */
package com.solnovik.exampletest.bean.mall;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * One page of goods. total is the number of pages; o_price_ is in cents.
 */
public class ShoppingItemBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * This counts pages, not goods. With a total of 3, a third requested page is the last one.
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
            private String id_;
            private String title_;
            private String path_;
            /**
             * Price in cents as an int. A value of 1990 shows as 19.90 once divided by 100.
             */
            private int o_price_;
            private int payment_number_;
            private List<String> lable_;

            public String getId_() {
                return id_;
            }

            public String getTitle_() {
                return title_;
            }

            public String getPath_() {
                return path_;
            }

            public int getO_price_() {
                return o_price_;
            }

            public int getPayment_number_() {
                return payment_number_;
            }

            public List<String> getLable_() {
                return lable_;
            }
        }
    }
}
