package com.solnovik.exampletest.bean.cclive;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The viewer account with which the user joins a live room.
 */
public class LiveCourseUserBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String password;

        public String getName() {
            return name;
        }

        public String getPassword() {
            return password;
        }
    }
}
