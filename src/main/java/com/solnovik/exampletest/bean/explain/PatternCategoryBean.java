package com.solnovik.exampletest.bean.explain;

import com.solnovik.exampletest.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * The interview question patterns, in groups. Serializable: each group page gets its group in
 * its arguments, and the question page gets its pattern.
 */
public class PatternCategoryBean extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /** The group, e.g. "常规题型". */
        private String category;
        private List<CategoryListBean> categoryList;

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public List<CategoryListBean> getCategoryList() {
            return categoryList;
        }

        public void setCategoryList(List<CategoryListBean> categoryList) {
            this.categoryList = categoryList;
        }

        public static class CategoryListBean implements Serializable {

            private String content;
            /** The dictionary id of the pattern, a 32-digit code. */
            private String serialNumber;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getSerialNumber() {
                return serialNumber;
            }

            public void setSerialNumber(String serialNumber) {
                this.serialNumber = serialNumber;
            }
        }
    }
}
