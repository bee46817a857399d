/*
 * Models the reply of the essay-title lookup. ShenlunTitle wraps a DataBean holding two lists:
 * candidate essay titles, and best titles that also carry a description.
 * ShenlunTitleModel.getShenlunTitleList emits this type, and ShenlunTitle_Constract.View receives
 * it through returnShenlunTitleList. Only the candidate-title entries carry a mutable selection
 * flag, so a screen can mark picks on the same objects it received.
 */
package com.solnovik.exampletest.ui.training.mvp.shenlun.chooseTopic.bean;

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

    /**
     * Both lists start null because neither has an initializer, and their getters return that null
     * until the setters run.
     */
    public static class DataBean {
        private List<EssayTitleResultBean> essay_title_result;
        private List<BestTitleResultBean> best_title_result;

        public List<EssayTitleResultBean> getEssay_title_result() {
            return essay_title_result;
        }

        public void setEssay_title_result(List<EssayTitleResultBean> essay_title_result) {
            this.essay_title_result = essay_title_result;
        }

        public List<BestTitleResultBean> getBest_title_result() {
            return best_title_result;
        }

        public void setBest_title_result(List<BestTitleResultBean> best_title_result) {
            this.best_title_result = best_title_result;
        }

        public static class EssayTitleResultBean {
            private String id_;
            private String title_;
            /**
             * The constructor does not set this flag, so every new entry starts unselected
             * (false). Only setSelected changes it afterwards.
             */
            private boolean isSelected;

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            /**
             * This is the only constructor declared, so Java adds no no-argument constructor, and
             * code that creates entries must supply both id_ and title_.
             */
            public EssayTitleResultBean(String id_, String title_) {
                this.id_ = id_;
                this.title_ = title_;
            }
        }

        /**
         * Carries a title plus desc_ text. Unlike EssayTitleResultBean it has no selection flag
         * and declares no constructor, so it gets Java's default no-argument one.
         */
        public static class BestTitleResultBean {
            private String desc_;
            private String id_;
            private String title_;

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public String getDesc_() {
                return desc_;
            }

            public void setDesc_(String desc_) {
                this.desc_ = desc_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }
    }
}
