/*
 * Gson fills this reply with the excerpts that match a search. Each row carries only the id, the
 * text and the star rating.
 */
package com.solnovik.exampletest.bean.excerpt;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The excerpts that match a search.
 */
public class ExcerptSearchResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * Unlike the rows of ExcerptItemDetailBean, these have no creation time, no check flag and
         * are not Parcelable.
         */
        public static class RowsBean {

            private String id_;
            private String content_;
            /**
             * Stays 0 when the JSON omits the rating.
             */
            private int star_;

            public String getId_() {
                return id_;
            }

            public String getContent_() {
                return content_;
            }

            public int getStar_() {
                return star_;
            }
        }
    }
}
