/*
 * Models a nested result: the outer class extends BaseResult and holds one DataBean, which groups
 * a title string with five lists of small item beans. Every member is a plain field with a getter
 * and setter that store and return values unchanged, with no validation, defaulting or copying.
 * Reading a value means walking getData(), then a list getter, then an item's getters, and any
 * step can yield null if nothing was set.
 */
package com.solnovik.exampletest.ui.course.bean;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class CourseBean3 extends BaseResult {

    /**
     * Sole payload field; it stays null until setData runs, so callers must check getData() before
     * reaching the lists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Its list fields default to null rather than an empty list, so an absent list and an empty
     * one look different to callers.
     */
    public static class DataBean {

        private String training_home_title;
        /**
         * The three banner item types below share the same three String fields but are distinct
         * classes; Java generics are invariant, so a list of one can't be passed to another's
         * setter.
         */
        private List<TrainingHomeBannerDownOneListBean> training_home_banner_down_one_list;
        private List<TrainingHomeBannerDownTwoListBean> training_home_banner_down_two_list;
        private List<TrainingHomeBannerListBean> training_home_banner_list;
        /**
         * Wildcard element type: elements come back only as Object and the setter accepts any
         * list, so readers must cast each element themselves.
         */
        private List<?> training_list;
        private List<TrainingMessageListBean> training_message_list;

        public String getTraining_home_title() {
            return training_home_title;
        }

        public void setTraining_home_title(String training_home_title) {
            this.training_home_title = training_home_title;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through the
         * result changes this bean; the other list getters behave the same way.
         */
        public List<TrainingHomeBannerDownOneListBean> getTraining_home_banner_down_one_list() {
            return training_home_banner_down_one_list;
        }

        public void setTraining_home_banner_down_one_list(List<TrainingHomeBannerDownOneListBean> training_home_banner_down_one_list) {
            this.training_home_banner_down_one_list = training_home_banner_down_one_list;
        }

        public List<TrainingHomeBannerDownTwoListBean> getTraining_home_banner_down_two_list() {
            return training_home_banner_down_two_list;
        }

        public void setTraining_home_banner_down_two_list(List<TrainingHomeBannerDownTwoListBean> training_home_banner_down_two_list) {
            this.training_home_banner_down_two_list = training_home_banner_down_two_list;
        }

        public List<TrainingHomeBannerListBean> getTraining_home_banner_list() {
            return training_home_banner_list;
        }

        public void setTraining_home_banner_list(List<TrainingHomeBannerListBean> training_home_banner_list) {
            this.training_home_banner_list = training_home_banner_list;
        }

        public List<?> getTraining_list() {
            return training_list;
        }

        public void setTraining_list(List<?> training_list) {
            this.training_list = training_list;
        }

        public List<TrainingMessageListBean> getTraining_message_list() {
            return training_message_list;
        }

        public void setTraining_message_list(List<TrainingMessageListBean> training_message_list) {
            this.training_message_list = training_message_list;
        }

        /**
         * Item type of training_home_banner_down_one_list; its three strings are kept as given,
         * with no format checks.
         */
        public static class TrainingHomeBannerDownOneListBean {

            private String link_path_;
            private String path_;
            private String title_;

            public String getLink_path_() {
                return link_path_;
            }

            public void setLink_path_(String link_path_) {
                this.link_path_ = link_path_;
            }

            public String getPath_() {
                return path_;
            }

            public void setPath_(String path_) {
                this.path_ = path_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }

        public static class TrainingHomeBannerDownTwoListBean {

            private String link_path_;
            private String path_;
            private String title_;

            public String getLink_path_() {
                return link_path_;
            }

            public void setLink_path_(String link_path_) {
                this.link_path_ = link_path_;
            }

            public String getPath_() {
                return path_;
            }

            public void setPath_(String path_) {
                this.path_ = path_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }

        public static class TrainingHomeBannerListBean {

            private String link_path_;
            private String path_;
            private String title_;

            public String getLink_path_() {
                return link_path_;
            }

            public void setLink_path_(String link_path_) {
                this.link_path_ = link_path_;
            }

            public String getPath_() {
                return path_;
            }

            public void setPath_(String path_) {
                this.path_ = path_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }

        /**
         * id_ is a String, so ids compare with equals and sort lexically, for example "10" sorts
         * before "9".
         */
        public static class TrainingMessageListBean {

            private String id_;
            private String title_;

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
        }
    }
}
