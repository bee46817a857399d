package com.solnovik.exampletest.bean.ashore;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The interview commodity list: one page of courses under data.
 */
public class AshoreCourseBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            private String id;
            private String name;
            /** "1" marks a recommended course. */
            private String isGood;
            /** Class start, in epoch milliseconds. */
            private long startClassTime;
            /** Sign-up deadline, in epoch milliseconds; 0 when there is none. */
            private long endTime;
            /** In fen (cents). */
            private int price;
            /** Places on offer; 0 means no limit. */
            private int inventory;
            /** People signed up so far. */
            private int customNumber;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIsGood() {
                return isGood;
            }

            public long getStartClassTime() {
                return startClassTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public int getPrice() {
                return price;
            }

            public int getInventory() {
                return inventory;
            }

            public int getCustomNumber() {
                return customNumber;
            }
        }
    }
}
