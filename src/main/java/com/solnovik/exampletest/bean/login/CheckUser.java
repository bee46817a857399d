package com.solnovik.exampletest.bean.login;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The account check: is_password 1 means the account has a password set.
 */
public class CheckUser extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int is_password;

        public int getIs_password() {
            return is_password;
        }
    }
}
