package com.solnovik.exampletest.bean.grow;

import com.solnovik.exampletest.base.BaseResult;

/**
 * The user's collected questions: rowscount1 counts the wrong ones kept, rowscount2 the good ones.
 */
public class Five extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int rowscount1;
        private int rowscount2;

        public int getRowscount1() {
            return rowscount1;
        }

        public int getRowscount2() {
            return rowscount2;
        }
    }
}
