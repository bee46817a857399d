/*
 * Models a result that wraps one member's profile: purchase and free-use counts, a long time
 * value, two int flags, and the user's name, phone number and portrait path. It adds a single
 * nested data object to BaseResult and only stores values through getters and setters.
 */
package com.solnovik.exampletest.membercenter.bean;

import com.solnovik.exampletest.base.BaseResult;

public class MemberSearchBean extends BaseResult{

    /**
     * Null until setData runs, so getData callers must check it before reading fields.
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
         * The counters default to 0 when never set, so an unset value reads the same as a real 0.
         */
        private int buy_number;
        private int free_count;
        private long invalid_time;
        /**
         * is_free and is_member are ints rather than booleans, and an unset flag is 0, so code
         * that tests for 1 treats an absent flag as off.
         */
        private int is_free;
        private int is_member;
        private int people_buy;
        /**
         * These three strings default to null, not an empty string, when never set.
         */
        private String phone_number;
        private String portrait_path;
        private String user_name;

        public int getBuy_number() {
            return buy_number;
        }

        public void setBuy_number(int buy_number) {
            this.buy_number = buy_number;
        }

        public int getFree_count() {
            return free_count;
        }

        public void setFree_count(int free_count) {
            this.free_count = free_count;
        }

        public long getInvalid_time() {
            return invalid_time;
        }

        public void setInvalid_time(long invalid_time) {
            this.invalid_time = invalid_time;
        }

        public int getIs_free() {
            return is_free;
        }

        public void setIs_free(int is_free) {
            this.is_free = is_free;
        }

        public int getIs_member() {
            return is_member;
        }

        public void setIs_member(int is_member) {
            this.is_member = is_member;
        }

        public int getPeople_buy() {
            return people_buy;
        }

        public void setPeople_buy(int people_buy) {
            this.people_buy = people_buy;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public void setPhone_number(String phone_number) {
            this.phone_number = phone_number;
        }

        public String getPortrait_path() {
            return portrait_path;
        }

        public void setPortrait_path(String portrait_path) {
            this.portrait_path = portrait_path;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
