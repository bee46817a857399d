/*
 * Models a nested result whose data section carries a home title and several lists of entries:
 * three lists of link, image and title entries, one list of id and title entries, and one list
 * with no declared element type. The outer class extends BaseResult and adds only the data field.
 * Every nested type is a plain holder with a matching get and set pair for each field and no other
 * logic. Values are stored and returned by reference, so a list taken from a getter is the same
 * object that later reads see.
 */
package com.solnovik.exampletest.bean.course;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class CourseBean3 extends BaseResult {

    /**
     * Stays null until setData is called, so callers must check it before reading any nested list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole payload in one step; passing null clears it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each list field is null until set, which is not the same as an empty list, so check for null
     * before iterating.
     */
    public static class DataBean {
        private String training_home_title;
        private List<TrainingHomeBannerDownOneListBean> training_home_banner_down_one_list;
        private List<TrainingHomeBannerDownTwoListBean> training_home_banner_down_two_list;
        private List<TrainingHomeBannerListBean> training_home_banner_list;
        /**
         * Declared with a wildcard, so elements come back as Object and need a cast or an
         * instanceof check where they are used; nothing here fixes their type.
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
         * Returns the stored list itself, so changes made through it are seen by later getter
         * calls.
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

        /**
         * Accepts a list of any element type, because the wildcard imposes no constraint.
         */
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
         * The three banner entry types share the same three string fields but are separate
         * classes, so a list of one cannot be assigned to a field typed for another.
         */
        public static class TrainingHomeBannerDownOneListBean {
            /**
             * link_path_ :  链接地址
             * path_ : 图片路径
             * title_ : 标题
             */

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
            /**
             * link_path_ : 链接地址
             * path_ : 图片路径
             * title_ : 标题
             */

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
            /**
             * link_path_ : 链接地址
             * path_ : 图片路径
             * title_ : 标题
             */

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
         * Pairs an id_ string with a title; since id_ is a String, compare it with equals, and do
         * not expect numeric ordering.
         */
        public static class TrainingMessageListBean {
            /**
             * title_ : 标题
             */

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
