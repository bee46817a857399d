/*
 * Wraps one page of the daily-thinking history: data holds the page count, the entry count and the
 * rows of this page, each row a source text with its release time, read through getters.
 */
package com.solnovik.exampletest.bean.daythink;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * One page of the daily-thinking history.
 */
public class JinLianList extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * total and records measure different things: with total 3 the last page is page 3 whatever
     * records says, so paging must test against total, not records.
     */
    public static class DataBean {

        /** The number of pages. */
        private int total;
        /** The number of entries. */
        private int records;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public int getRecords() {
            return records;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            /** The source as shown. */
            private String keyvalue;
            /** Epoch milliseconds. */
            private long releaseDate;

            public String getKeyvalue() {
                return keyvalue;
            }

            public long getReleaseDate() {
                return releaseDate;
            }
        }
    }
}
