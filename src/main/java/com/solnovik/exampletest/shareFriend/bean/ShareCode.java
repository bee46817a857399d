/*
 * Holds the invite-code response: state and message come from BaseResult, and data carries the
 * code record that ShareFriendActivity reads.
 */
package com.solnovik.exampletest.shareFriend.bean;

import com.solnovik.exampletest.base.BaseResult;

public class ShareCode extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Record inside data, with creation time as a long, invite code as an int and user id as a
     * string, each with a plain getter and setter.
     */
    public static class DataBean {

        private long create_time_;
        private int invite_code_;
        private String user_id_;

        public long getCreate_time_() {
            return create_time_;
        }

        public void setCreate_time_(long create_time_) {
            this.create_time_ = create_time_;
        }

        public int getInvite_code_() {
            return invite_code_;
        }

        public void setInvite_code_(int invite_code_) {
            this.invite_code_ = invite_code_;
        }

        public String getUser_id_() {
            return user_id_;
        }

        public void setUser_id_(String user_id_) {
            this.user_id_ = user_id_;
        }
    }
}
