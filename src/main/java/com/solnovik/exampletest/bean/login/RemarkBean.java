/*
 * Models a response whose data is a list of DataBean records, each holding five strings. The
 * classes only store and return values by reference, and an unset field reads null.
 */
package com.solnovik.exampletest.bean.login;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class RemarkBean extends BaseResult {

    /**
     * A List, unlike the single DataBean payload of the other results here; it is null until set,
     * so callers should check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String anonymou_name_;

        private String describe_;

        private String friend_name_;

        private String path_;

        /**
         * Unlike the other fields this name has no trailing underscore, so its accessors are
         * getPhone and setPhone.
         */
        private String phone;

        public String getAnonymou_name_() {
            return anonymou_name_;
        }

        public void setAnonymou_name_(String anonymou_name_) {
            this.anonymou_name_ = anonymou_name_;
        }

        public String getDescribe_() {
            return describe_;
        }

        public void setDescribe_(String describe_) {
            this.describe_ = describe_;
        }

        public String getFriend_name_() {
            return friend_name_;
        }

        public void setFriend_name_(String friend_name_) {
            this.friend_name_ = friend_name_;
        }

        public String getPath_() {
            return path_;
        }

        public void setPath_(String path_) {
            this.path_ = path_;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
