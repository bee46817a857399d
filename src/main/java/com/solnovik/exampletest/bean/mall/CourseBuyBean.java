package com.solnovik.exampletest.bean.mall;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The course that a paid order opened: its id, type and name.
 */
public class CourseBuyBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private int type;
        private String name;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }
    }
}
