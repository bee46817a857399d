/*
 * Holds a user's own account and profile as plain fields inside a result wrapper. All members are
 * getters and setters over DataBean's fields, except that the login-name pair reads and writes the
 * same field as the name pair. Values are stored as given, with no checks and no conversion.
 */
package com.solnovik.exampletest.bean.friend;

import com.solnovik.exampletest.base.BaseResult;

/**
 * Result wrapper carrying a single DataBean; getData is null until data is set.
 */
public class MyUserBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Account record for one user, including credential-like strings (password, token) alongside
     * profile fields.
     */
    public static class DataBean {

        /**
         * Primitive, so it reads 0 when never set rather than null.
         */
        private int ability_points_;
        private int age_;
        private String anonymou_name_;
        private String contact_;
        /**
         * Numeric creation time, while last_login_time_ is a string.
         */
        private long create_time_;
        private String describe_;
        private String id_;
        private String isVipMember;
        private String last_login_time_;
        private String level_;
        /**
         * Backs both getName_/setName_ and getLogin_name_/setLogin_name_; there is no separate
         * login-name field.
         */
        private String name_;
        private String nickname;
        private String password;
        private String picture;
        /**
         * Stored as an int here, unlike the string sex_ in other user types; no meaning is
         * attached to its values in this class.
         */
        private int sex_;
        private String signature_;
        private String token;

        public int getAbility_points_() {
            return ability_points_;
        }

        public int getAge_() {
            return age_;
        }

        public String getAnonymou_name_() {
            return anonymou_name_;
        }

        public String getContact_() {
            return contact_;
        }

        public long getCreate_time_() {
            return create_time_;
        }

        public String getDescribe_() {
            return describe_;
        }

        public String getId_() {
            return id_;
        }

        public String getIsVipMember() {
            return isVipMember;
        }

        public String getLast_login_time_() {
            return last_login_time_;
        }

        public String getLevel_() {
            return level_;
        }

        /**
         * Returns name_, so it always equals getName_().
         */
        public String getLogin_name_() {
            return name_;
        }

        public String getName_() {
            return name_;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPassword() {
            return password;
        }

        public String getPicture() {
            return picture;
        }

        public int getSex_() {
            return sex_;
        }

        public String getSignature_() {
            return signature_;
        }

        public String getToken() {
            return token;
        }

        public void setAbility_points_(int ability_points_) {
            this.ability_points_ = ability_points_;
        }

        public void setAge_(int age_) {
            this.age_ = age_;
        }

        public void setAnonymou_name_(String anonymou_name_) {
            this.anonymou_name_ = anonymou_name_;
        }

        public void setContact_(String contact_) {
            this.contact_ = contact_;
        }

        public void setCreate_time_(long create_time_) {
            this.create_time_ = create_time_;
        }

        public void setDescribe_(String describe_) {
            this.describe_ = describe_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public void setIsVipMember(String isVipMember) {
            this.isVipMember = isVipMember;
        }

        public void setLast_login_time_(String last_login_time_) {
            this.last_login_time_ = last_login_time_;
        }

        public void setLevel_(String level_) {
            this.level_ = level_;
        }

        /**
         * Writes name_, overwriting any name set earlier: setName_("a") then setLogin_name_("b")
         * leaves getName_() returning "b".
         */
        public void setLogin_name_(String login_name_) {
            this.name_ = login_name_;
        }

        public void setName_(String name_) {
            this.name_ = name_;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setSex_(int sex_) {
            this.sex_ = sex_;
        }

        public void setSignature_(String signature_) {
            this.signature_ = signature_;
        }

        public void setToken(String token) {
            this.token = token;
        }


    }
}
