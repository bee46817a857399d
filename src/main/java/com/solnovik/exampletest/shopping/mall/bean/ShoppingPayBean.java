package com.solnovik.exampletest.shopping.mall.bean;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The answer to a mall order payment (pay_order): the payment link and the order's id.
 */
public class ShoppingPayBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String order_link;
        private String mall_order_id_;

        public String getOrder_link() {
            return order_link;
        }

        public String getMall_order_id_() {
            return mall_order_id_;
        }
    }
}
