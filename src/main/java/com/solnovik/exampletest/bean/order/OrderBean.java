/*
 * Response body for one page of mall orders: the page count, then each order with its status,
 * payment and goods. The classes only hold values; nothing converts the cent amounts, so callers
 * divide by 100 to show yuan.
 */
package com.solnovik.exampletest.bean.order;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * One page of the user's mall orders. total is the number of pages; amounts are in cents.
 */
public class OrderBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A page count, not an item count: with total 3, pages 1 to 3 exist and a request for page
         * 4 goes past the end.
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
            /**
             * "待付款", "交易完成", "交易关闭" and the like.
             */
            private String status_;
            private String pay_type_id_;
            /**
             * The amount paid in cents, so 1999 means 19.99.
             */
            private int real_payment_;
            /**
             * Shipping cost, in cents like the other amounts.
             */
            private int send_cost;
            /**
             * The goods of this order; one order can hold several.
             */
            private List<CommodityListBean> commodity_list;

            public String getId_() {
                return id_;
            }

            public String getStatus_() {
                return status_;
            }

            public String getPay_type_id_() {
                return pay_type_id_;
            }

            public int getReal_payment_() {
                return real_payment_;
            }

            public int getSend_cost() {
                return send_cost;
            }

            public List<CommodityListBean> getCommodity_list() {
                return commodity_list;
            }

            public static class CommodityListBean {
                private String title_;
                private String lable;
                private String commodity_type_path_;
                /**
                 * How many of this item the order holds.
                 */
                private int number_;
                /**
                 * In cents, so 500 shows as 5.00.
                 */
                private int price_;

                public String getTitle_() {
                    return title_;
                }

                public String getLable() {
                    return lable;
                }

                public String getCommodity_type_path_() {
                    return commodity_type_path_;
                }

                public int getNumber_() {
                    return number_;
                }

                public int getPrice_() {
                    return price_;
                }
            }
        }
    }
}
