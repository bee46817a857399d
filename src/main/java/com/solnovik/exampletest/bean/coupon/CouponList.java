/*
 * Wraps a coupon list. CouponList holds the list, and CouponListBean holds one coupon's amount,
 * text, timestamps and id, all as plain fields with accessors and no checks.
 */
package com.solnovik.exampletest.bean.coupon;

import java.util.List;

//优惠券列表
public class CouponList {

    /**
     * Null until set. The getter hands back this same list rather than a copy.
     */
    private List<CouponListBean> couponList;

    public List<CouponListBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponListBean> couponList) {
        this.couponList = couponList;
    }

    public static class CouponListBean {
        /**
         * An int, so a value that is never set reads as 0 rather than null.
         */
        private int amount_;       //金额
        private String content_;         //描述
        /**
         * Both times are longs that default to 0 when not set, and nothing here compares them to
         * the current time.
         */
        private long create_time_;    //创建时间
        private long end_time_;       //结束时间
        private String id_;    //主键
        private String title_;        //标题

        public int getAmount_() {
            return amount_;
        }

        public String getContent_() {
            return content_;
        }

        public long getCreate_time_() {
            return create_time_;
        }

        public long getEnd_time_() {
            return end_time_;
        }

        public String getId_() {
            return id_;
        }

        public String getTitle_() {
            return title_;
        }

        public void setAmount_(int amount_) {
            this.amount_ = amount_;
        }

        public void setContent_(String content_) {
            this.content_ = content_;
        }

        public void setCreate_time_(long create_time_) {
            this.create_time_ = create_time_;
        }

        public void setEnd_time_(long end_time_) {
            this.end_time_ = end_time_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public void setTitle_(String title_) {
            this.title_ = title_;
        }
    }
}
