/*
 * Models one home-screen response as a result object that extends BaseResult and carries a single
 * DataBean payload. DataBean gathers search labels, a title string, a list of banner entries,
 * three single banner-down entries, one prepare entry and a list of message entries. Every type
 * here only stores values through getters and setters, with no validation, copying or defaults, so
 * any object field left unset reads back as null. The nested classes are static, so they can be
 * created without an IndexBean instance.
 */
package com.solnovik.exampletest.bean.index;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class IndexBean extends BaseResult {


    /**
     * Payload of the response; it stays null until setData is called, and getData returns the same
     * reference that was stored.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds values by reference, so a list passed to a setter and later changed by the caller
     * shows those changes through the matching getter.
     */
    public static class DataBean {
        /**
         * Plain label strings; this reads null rather than an empty list when it was never set, so
         * callers should check before iterating.
         */
        private List<String> search_label_list;
        /**
         * Typed with the same nested class as training_home_banner_down_one_list, so both expose
         * content_, link_path_, path_ and title_, and a change to that class affects both fields.
         * Despite the name it holds one object, not a List.
         */
        private TrainingHomeBannerDownOneListBean training_home_banner_down_four_list;
        private TrainingHomeBannerDownOneListBean training_home_banner_down_one_list;
        /**
         * Uses its own class, TrainingHomeBannerDownPrepareList, which has the same four string
         * fields as the other banner classes but is a separate type.
         */
        private TrainingHomeBannerDownPrepareList training_home_banner_down_prepare_list;
        private TrainingHomeBannerDownTwoListBean training_home_banner_down_two_list;
        /**
         * Unlike the banner-down fields, which each hold one object, this is a real List of banner
         * entries.
         */
        private List<TrainingHomeBannerListBean> training_home_banner_list;
        private String training_home_title;
        /**
         * List of message entries, each with an id, link, link type and title rather than the
         * banner classes' content and path.
         */
        private List<TrainingMessageListBean> training_message_list;

        public List<String> getSearch_label_list() {
            return search_label_list;
        }

        public TrainingHomeBannerDownOneListBean getTraining_home_banner_down_four_list() {
            return training_home_banner_down_four_list;
        }

        public TrainingHomeBannerDownOneListBean getTraining_home_banner_down_one_list() {
            return training_home_banner_down_one_list;
        }

        public TrainingHomeBannerDownPrepareList getTraining_home_banner_down_prepare_list() {
            return training_home_banner_down_prepare_list;
        }

        public TrainingHomeBannerDownTwoListBean getTraining_home_banner_down_two_list() {
            return training_home_banner_down_two_list;
        }

        public List<TrainingHomeBannerListBean> getTraining_home_banner_list() {
            return training_home_banner_list;
        }

        public String getTraining_home_title() {
            return training_home_title;
        }

        public List<TrainingMessageListBean> getTraining_message_list() {
            return training_message_list;
        }

        public void setSearch_label_list(List<String> search_label_list) {
            this.search_label_list = search_label_list;
        }

        public void setTraining_home_banner_down_four_list(TrainingHomeBannerDownOneListBean training_home_banner_down_four_list) {
            this.training_home_banner_down_four_list = training_home_banner_down_four_list;
        }

        public void setTraining_home_banner_down_one_list(TrainingHomeBannerDownOneListBean training_home_banner_down_one_list) {
            this.training_home_banner_down_one_list = training_home_banner_down_one_list;
        }

        public void setTraining_home_banner_down_prepare_list(TrainingHomeBannerDownPrepareList training_home_banner_down_prepare_list) {
            this.training_home_banner_down_prepare_list = training_home_banner_down_prepare_list;
        }

        public void setTraining_home_banner_down_two_list(TrainingHomeBannerDownTwoListBean training_home_banner_down_two_list) {
            this.training_home_banner_down_two_list = training_home_banner_down_two_list;
        }

        public void setTraining_home_banner_list(List<TrainingHomeBannerListBean> training_home_banner_list) {
            this.training_home_banner_list = training_home_banner_list;
        }

        public void setTraining_home_title(String training_home_title) {
            this.training_home_title = training_home_title;
        }

        public void setTraining_message_list(List<TrainingMessageListBean> training_message_list) {
            this.training_message_list = training_message_list;
        }

        /**
         * Same four string fields as the other banner classes, but a distinct type, so an instance
         * cannot be assigned to a field of another banner class without copying field by field.
         */
        public static class TrainingHomeBannerDownPrepareList {
            private String content_;
            private String link_path_;
            private String path_;
            private String title_;

            public String getContent_() {
                return content_;
            }

            public String getLink_path_() {
                return link_path_;
            }

            public String getPath_() {
                return path_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setContent_(String content_) {
                this.content_ = content_;
            }

            public void setLink_path_(String link_path_) {
                this.link_path_ = link_path_;
            }

            public void setPath_(String path_) {
                this.path_ = path_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }

        /**
         * Serves two DataBean fields, training_home_banner_down_one_list and
         * training_home_banner_down_four_list; adding or renaming a field here changes both.
         */
        public static class TrainingHomeBannerDownOneListBean {
            private String content_;
            private String link_path_;
            private String path_;
            private String title_;

            public String getContent_() {
                return content_;
            }

            public String getLink_path_() {
                return link_path_;
            }

            public String getPath_() {
                return path_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setContent_(String content_) {
                this.content_ = content_;
            }

            public void setLink_path_(String link_path_) {
                this.link_path_ = link_path_;
            }

            public void setPath_(String path_) {
                this.path_ = path_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }

        /**
         * Element type of training_home_banner_down_two_list only; its shape matches the other
         * banner classes.
         */
        public static class TrainingHomeBannerDownTwoListBean {
            private String content_;
            private String link_path_;
            private String path_;
            private String title_;

            public String getContent_() {
                return content_;
            }

            public String getLink_path_() {
                return link_path_;
            }

            public String getPath_() {
                return path_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setContent_(String content_) {
                this.content_ = content_;
            }

            public void setLink_path_(String link_path_) {
                this.link_path_ = link_path_;
            }

            public void setPath_(String path_) {
                this.path_ = path_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }

        /**
         * Element type of training_home_banner_list; each list entry is one of these with four
         * independent string fields.
         */
        public static class TrainingHomeBannerListBean {
            private String content_;
            private String link_path_;
            private String path_;
            private String title_;

            public String getContent_() {
                return content_;
            }

            public String getLink_path_() {
                return link_path_;
            }

            public String getPath_() {
                return path_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setContent_(String content_) {
                this.content_ = content_;
            }

            public void setLink_path_(String link_path_) {
                this.link_path_ = link_path_;
            }

            public void setPath_(String path_) {
                this.path_ = path_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }

        /**
         * Carries id_ and link_path_type_ in place of the banner classes' content_ and path_.
         * Every value is a String, so a numeric id or type code stays as text and a caller must
         * parse it before comparing numerically.
         */
        public static class TrainingMessageListBean {
            private String id_;
            private String link_path_;
            private String link_path_type_;
            private String title_;

            public String getId_() {
                return id_;
            }

            public String getLink_path_() {
                return link_path_;
            }

            public String getLink_path_type_() {
                return link_path_type_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public void setLink_path_(String link_path_) {
                this.link_path_ = link_path_;
            }

            public void setLink_path_type_(String link_path_type_) {
                this.link_path_type_ = link_path_type_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }
    }
}
