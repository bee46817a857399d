/*
 * Holds a response that carries a list of remark entries on top of the shared BaseResult fields.
 * Each DataBean entry keeps four strings: a path, a phone, a friend name and a description. They
 * are read and written only through plain getters and setters, with no checks or defaults, so an
 * unset value stays null.
 */
package com.solnovik.exampletest.ui.account.bean;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class RemarkBean extends BaseResult {

    /**
     * Null until setData is called, so callers must check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String path_;
        private String phone;
        private String friend_name_;
        private String describe_;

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

        public String getFriend_name_() {
            return friend_name_;
        }

        public void setFriend_name_(String friend_name_) {
            this.friend_name_ = friend_name_;
        }

        public String getDescribe_() {
            return describe_;
        }

        public void setDescribe_(String describe_) {
            this.describe_ = describe_;
        }
    }
}
