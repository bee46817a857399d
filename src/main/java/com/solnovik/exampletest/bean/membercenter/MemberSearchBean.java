/*
 * Holds the result of a member search: the inherited BaseResult part plus a nested DataBean with
 * the member's purchase counts, validity time, flags, name, phone number, portrait path and
 * free-code usage. Callers reach the member fields through getData() and then the DataBean
 * getters. No field is checked, so a value that is never set stays 0 or null.
 */
package com.solnovik.exampletest.bean.membercenter;

import com.solnovik.exampletest.base.BaseResult;

/**
 * 搜索用户的信息
 */
public class MemberSearchBean extends BaseResult {
    /**
     * Stays null until setData is called, so getData() can return null and must be checked before
     * member fields are read.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * buy_number : 1
         * invalid_time : 1538032789000
         * is_member : 1
         * people_buy : 0
         */

        private int buy_number;
        /**
         * Kept as a long because values like the sample 1538032789000 are above the int limit of
         * 2147483647.
         */
        private long invalid_time;
        private int is_member;
        private int people_buy;
        /**
         * User name, phone number and portrait path default to null, while the int fields default
         * to 0.
         */
        private String user_name;
        //当前的手机号码
        private String phone_number;
        //当前的头像
        private String portrait_path;
        //免费二维码使用次数
        private int free_count;
        //是否是免费的二维码 非免费0 免费1
        private int is_free;

        public int getBuy_number() {
            return buy_number;
        }

        public int getFree_count() {
            return free_count;
        }

        public long getInvalid_time() {
            return invalid_time;
        }

        public int getIs_free() {
            return is_free;
        }

        public int getIs_member() {
            return is_member;
        }

        public int getPeople_buy() {
            return people_buy;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public String getPortrait_path() {
            return portrait_path;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setBuy_number(int buy_number) {
            this.buy_number = buy_number;
        }

        public void setFree_count(int free_count) {
            this.free_count = free_count;
        }

        public void setInvalid_time(long invalid_time) {
            this.invalid_time = invalid_time;
        }

        public void setIs_free(int is_free) {
            this.is_free = is_free;
        }

        public void setIs_member(int is_member) {
            this.is_member = is_member;
        }

        public void setPeople_buy(int people_buy) {
            this.people_buy = people_buy;
        }

        public void setPhone_number(String phone_number) {
            this.phone_number = phone_number;
        }

        public void setPortrait_path(String portrait_path) {
            this.portrait_path = portrait_path;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
