package com.solnovik.exampletest.bean.mall;

import com.solnovik.exampletest.base.BaseResult;

/**
 * An Alipay order: order_link is the signed order string handed to the Alipay SDK, and
 * mall_order_id_ the mall order it pays for.
 */
public class AliPayBean extends BaseResult {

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
