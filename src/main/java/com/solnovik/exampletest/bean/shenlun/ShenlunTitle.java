/*
 * Holds a title result: BaseResult plus a data field whose DataBean carries two lists.
 * best_title_result entries hold an id, a title and a description; essay_title_result entries hold
 * an id and a title. EssayTitleResultBean also carries an isSelected flag that setSelected changes
 * in place, and its only constructor requires both id and title.
 */
package com.solnovik.exampletest.bean.shenlun;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class ShenlunTitle extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<BestTitleResultBean> best_title_result;
        private List<EssayTitleResultBean> essay_title_result;

        public List<BestTitleResultBean> getBest_title_result() {
            return best_title_result;
        }

        public List<EssayTitleResultBean> getEssay_title_result() {
            return essay_title_result;
        }

        public void setBest_title_result(List<BestTitleResultBean> best_title_result) {
            this.best_title_result = best_title_result;
        }

        public void setEssay_title_result(List<EssayTitleResultBean> essay_title_result) {
            this.essay_title_result = essay_title_result;
        }

        /**
         * No constructor is declared, so Java supplies a no-argument one and all three fields
         * start null.
         */
        public static class BestTitleResultBean {
            private String desc_;
            private String id_;
            private String title_;

            public String getDesc_() {
                return desc_;
            }

            public String getId_() {
                return id_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setDesc_(String desc_) {
                this.desc_ = desc_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }

        /**
         * Only the two-argument constructor is declared, so no no-argument constructor exists and
         * any code that builds one must pass both id_ and title_.
         */
        public static class EssayTitleResultBean {
            private String id_;

            private String title_;

            /**
             * Starts false, the Java default, because the constructor does not set it; within this
             * class only setSelected assigns it.
             */
            private boolean isSelected;

            public EssayTitleResultBean(String id_, String title_) {
                this.id_ = id_;
                this.title_ = title_;
            }

            public String getId_() {
                return id_;
            }

            public String getTitle_() {
                return title_;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            /**
             * Changes this instance in place, so anything else holding the same list sees the new
             * flag.
             */
            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }
    }
}
