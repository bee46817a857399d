/*
 * Response body listing the question types of the notebook navigation, each with its own methods
 * as children. The fields have only getters, so they are filled from the reply by field name, and
 * renaming one breaks that mapping.
 */
package com.solnovik.exampletest.bean.navigation;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The question types and their methods, as offered by the notebook navigation.
 */
public class NavigationMethod extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One question type; children holds its methods and may be null when the reply has none.
     */
    public static class DataBean {
        private int id_;
        private String name_;
        private List<ChildrenBean> children;

        public int getId_() {
            return id_;
        }

        public String getName_() {
            return name_;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {
            private int id_;
            private String name_;

            public int getId_() {
                return id_;
            }

            public String getName_() {
                return name_;
            }
        }
    }
}
