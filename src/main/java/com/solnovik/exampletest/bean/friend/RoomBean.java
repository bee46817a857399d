/*
 * Carries a list of room entries as plain fields inside a result wrapper, each entry pairing a
 * room number with two id strings, a nickname, a header URL and an order value. Nothing here sorts
 * by order or checks the values.
 */
package com.solnovik.exampletest.bean.friend;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class RoomBean  extends BaseResult  {

    /**
     * Entries in stored order; the list reference is returned and stored without copying and is
     * null until set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Group and user id strings kept side by side; this class neither links nor checks them.
         */
        private String group_huanxin_id_;
        private String header_url;
        private String nick_name;
        /**
         * Primitive int, so an entry that never had it set reads 0; the list is not sorted by it
         * here.
         */
        private int order;
        private String room_number_;
        private String user_huanxin_id_;

        public String getGroup_huanxin_id_() {
            return group_huanxin_id_;
        }

        public String getHeader_url() {
            return header_url;
        }

        public String getNick_name() {
            return nick_name;
        }

        public int getOrder() {
            return order;
        }

        public String getRoom_number_() {
            return room_number_;
        }

        public String getUser_huanxin_id_() {
            return user_huanxin_id_;
        }

        public void setGroup_huanxin_id_(String group_huanxin_id_) {
            this.group_huanxin_id_ = group_huanxin_id_;
        }

        public void setHeader_url(String header_url) {
            this.header_url = header_url;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setRoom_number_(String room_number_) {
            this.room_number_ = room_number_;
        }

        public void setUser_huanxin_id_(String user_huanxin_id_) {
            this.user_huanxin_id_ = user_huanxin_id_;
        }
    }
}
