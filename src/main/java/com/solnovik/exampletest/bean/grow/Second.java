/*
 * Holds a response whose data is a list of rows, each with a text field and three integer counts.
 * It extends BaseResult.
 */
package com.solnovik.exampletest.bean.grow;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class Second extends BaseResult  {

    /**
     * Null until set. The getter returns the stored list directly rather than a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Same fields as the row types in Fourth and Six but a separate class, so instances do not
     * cross between them.
     */
    public static class DataBean {
        private String content_;
        private int rowscount1;
        private int rowscount2;
        private int rowscount3;

        public String getContent_() {
            return content_;
        }

        public int getRowscount1() {
            return rowscount1;
        }

        public int getRowscount2() {
            return rowscount2;
        }

        public int getRowscount3() {
            return rowscount3;
        }

        public void setContent_(String content_) {
            this.content_ = content_;
        }

        public void setRowscount1(int rowscount1) {
            this.rowscount1 = rowscount1;
        }

        public void setRowscount2(int rowscount2) {
            this.rowscount2 = rowscount2;
        }

        public void setRowscount3(int rowscount3) {
            this.rowscount3 = rowscount3;
        }
    }
}
