/*
 * Models a response whose data is one user record held directly, not wrapped in a token-plus-list
 * DataBean as in LoginBean. The record has eleven fields: four ints that read 0 when unset and
 * seven Strings that read null when unset. The class only stores and returns values.
 */
package com.solnovik.exampletest.bean.login;

import com.solnovik.exampletest.base.BaseResult;

public class SetPwdBean extends BaseResult {

    /**
     * Payload; it stays null until setData is called.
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
         * ability_currency_, ability_points_, age_ and level_ are ints, so an absent value cannot
         * be told apart from a real 0.
         */
        private int ability_currency_;

        private int ability_points_;

        private int age_;

        private String anonymou_name_;

        private String class_name;

        private int level_;

        private String name_;

        /**
         * phone_ and picture appear in this record, while the user records in LoginBean and
         * VerifyResult carry photo_url_ instead.
         */
        private String phone_;

        private String picture;

        private String register_id_;

        private String sex_;

        public int getAbility_currency_() {
            return ability_currency_;
        }

        public void setAbility_currency_(int ability_currency_) {
            this.ability_currency_ = ability_currency_;
        }

        public int getAbility_points_() {
            return ability_points_;
        }

        public void setAbility_points_(int ability_points_) {
            this.ability_points_ = ability_points_;
        }

        public int getAge_() {
            return age_;
        }

        public void setAge_(int age_) {
            this.age_ = age_;
        }

        public String getAnonymou_name_() {
            return anonymou_name_;
        }

        public void setAnonymou_name_(String anonymou_name_) {
            this.anonymou_name_ = anonymou_name_;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public int getLevel_() {
            return level_;
        }

        public void setLevel_(int level_) {
            this.level_ = level_;
        }

        public String getName_() {
            return name_;
        }

        public void setName_(String name_) {
            this.name_ = name_;
        }

        public String getPhone_() {
            return phone_;
        }

        public void setPhone_(String phone_) {
            this.phone_ = phone_;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getRegister_id_() {
            return register_id_;
        }

        public void setRegister_id_(String register_id_) {
            this.register_id_ = register_id_;
        }

        public String getSex_() {
            return sex_;
        }

        public void setSex_(String sex_) {
            this.sex_ = sex_;
        }
    }
}
