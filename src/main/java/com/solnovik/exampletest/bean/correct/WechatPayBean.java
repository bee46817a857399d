/*
 * Carries the order created for a WeChat payment: data holds the mall order id and an order link
 * with the payment parameters. Gson fills the fields from the reply, with one annotation for a key
 * Java can't use as a name. The free flag never comes from JSON; it is set on the link afterwards,
 * so a caller checks isFree before starting a payment with the other fields.
 */
package com.solnovik.exampletest.bean.correct;

import com.google.gson.annotations.SerializedName;
import com.solnovik.exampletest.base.BaseResult;

/**
 * The order made for a WeChat payment. An empty order_link in the JSON means a free order;
 * GsonHelper then sets free instead.
 */
public class WechatPayBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String mall_order_id_;
        private OrderLinkBean order_link;

        public String getMall_order_id_() {
            return mall_order_id_;
        }

        /**
         * DataBean alone has setters, so code after parsing can replace the order id or put in a
         * link built by hand, as for a free order.
         */
        public void setMall_order_id_(String mall_order_id_) {
            this.mall_order_id_ = mall_order_id_;
        }

        public OrderLinkBean getOrder_link() {
            return order_link;
        }

        public void setOrder_link(OrderLinkBean order_link) {
            this.order_link = order_link;
        }

        public static class OrderLinkBean {

            /**
             * appid through sign are the request parameters a WeChat app payment takes, all kept
             * as text, timestamp included.
             */
            private String appid;
            private String partnerid;
            private String prepayid;
            /**
             * The reply's key is "package", a Java keyword that can't name a field, so the
             * annotation maps it onto packageX.
             */
            @SerializedName("package")
            private String packageX;
            private String noncestr;
            private String timestamp;
            private String sign;
            /** Not in the JSON: true for a free order, which needs no payment. */
            private boolean free;

            public String getAppid() {
                return appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getPackageX() {
                return packageX;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getSign() {
                return sign;
            }

            public boolean isFree() {
                return free;
            }

            /**
             * The only setter of OrderLinkBean; free starts as false, so every parsed link counts
             * as a paid order until this is called.
             */
            public void setFree(boolean free) {
                this.free = free;
            }
        }
    }
}
