package com.solnovik.exampletest.bean.excerpt;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * One page of the excerpts in an excerpt book.
 */
public class ExcerptItemDetailBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /** The number of pages. */
        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            private String id_;
            private String content_;
            /** The creation time as shown. */
            private String create_time_;
            /** The user's rating, 0 to 5. */
            private int star_;
            /** Not in the JSON: whether the excerpt is ticked. */
            private boolean checked;

            public String getId_() {
                return id_;
            }

            public String getContent_() {
                return content_;
            }

            public String getCreate_time_() {
                return create_time_;
            }

            public int getStar_() {
                return star_;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
