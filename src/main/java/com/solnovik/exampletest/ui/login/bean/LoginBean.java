/*
 * Holds a parsed login response, made up of the BaseResult fields plus a data object that carries
 * an app token and a list of user records. The accessors are plain getters and setters with no
 * checks. A field that was never set stays null for object types and 0 for ints, so callers must
 * test for null before chaining, for example getData().getApp_token().
 */
package com.solnovik.exampletest.ui.login.bean;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class LoginBean extends BaseResult {

    /**
     * Null until setData is called, in which case getData().getApp_token() throws a
     * NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String app_token;
        /**
         * A list rather than a single object; nothing here fixes how many entries it holds, so
         * callers indexing element 0 should check it is non-null and non-empty.
         */
        private List<UserInformationBean> user_information;

        public String getApp_token() {
            return app_token;
        }

        public void setApp_token(String app_token) {
            this.app_token = app_token;
        }

        public List<UserInformationBean> getUser_information() {
            return user_information;
        }

        public void setUser_information(List<UserInformationBean> user_information) {
            this.user_information = user_information;
        }

        /**
         * One user record. The int fields default to 0 when unset, so a stored 0 for age, level,
         * points or currency cannot be told apart from a missing value.
         */
        public static class UserInformationBean {

            private int ability_currency_;
            private int ability_points_;
            private int age_;
            private String class_name;
            private int level_;
            private String name_;
            private String photo_url_;
            private String register_id_;
            private String sex_;

            public String getPhoto_url_() {
                return photo_url_;
            }

            public void setPhoto_url_(String photo_url_) {
                this.photo_url_ = photo_url_;
            }

            public int getAge_() {
                return age_;
            }

            public void setAge_(int age_) {
                this.age_ = age_;
            }

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }

            public int getAbility_points_() {
                return ability_points_;
            }

            public void setAbility_points_(int ability_points_) {
                this.ability_points_ = ability_points_;
            }

            public int getAbility_currency_() {
                return ability_currency_;
            }

            public void setAbility_currency_(int ability_currency_) {
                this.ability_currency_ = ability_currency_;
            }

            public String getName_() {
                return name_;
            }

            public void setName_(String name_) {
                this.name_ = name_;
            }

            public String getSex_() {
                return sex_;
            }

            public void setSex_(String sex_) {
                this.sex_ = sex_;
            }

            public String getRegister_id_() {
                return register_id_;
            }

            public void setRegister_id_(String register_id_) {
                this.register_id_ = register_id_;
            }

            public int getLevel_() {
                return level_;
            }

            public void setLevel_(int level_) {
                this.level_ = level_;
            }
        }
    }
}
