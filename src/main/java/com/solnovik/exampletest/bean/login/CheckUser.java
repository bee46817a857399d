package com.solnovik.exampletest.bean.login;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The account check: is_password 1 means the account has a password set; status 1 means the
 * number is registered, 0 that it is not (the older AccountActivity reads it).
 */
public class CheckUser extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int is_password;
        private int status;

        public int getStatus() {
            return status;
        }

        public int getIs_password() {
            return is_password;
        }
    }
}
