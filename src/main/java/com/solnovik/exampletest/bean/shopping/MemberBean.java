package com.solnovik.exampletest.bean.shopping;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The answer to the user's membership request: the envelope, and whether the user is a class member (1).
 */
public class MemberBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int is_user_group;

        public int getIs_user_group() {
            return is_user_group;
        }
    }
}
