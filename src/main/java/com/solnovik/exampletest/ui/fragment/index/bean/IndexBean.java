/*
 * Holds the parsed reply for the index screen: an outer object that adds one data field to
 * BaseResult, and nested value classes for the pieces inside it. Every class is a plain holder of
 * private fields with one getter and one setter per field. No method checks, copies or derives
 * anything, so a value reads back exactly as it was set, and anything never set reads as null. The
 * presenter hands the whole object to the view, which reads it through DataBean and its nested
 * types.
 */
package com.solnovik.exampletest.ui.fragment.index.bean;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * Anything beyond the payload field is inherited from BaseResult; this class adds only the data
 * holder.
 */
public class IndexBean extends BaseResult {

    /**
     * Stays null until setData is called, so a caller chaining through getData must expect a null
     * data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload of the index reply: a title string, three single nested objects and three lists.
     * Each of the single objects has the same three string fields, but each uses its own class, so
     * a value of one type cannot be stored in another of these fields.
     */
    public static class DataBean {

        /**
         * Plain string, returned exactly as set; nothing trims it or gives it a default.
         */
        private String training_home_title;
        private TrainingHomeBannerDownTwoListBean training_home_banner_down_two_list;
        private TrainingHomeBannerDownOneListBean training_home_banner_down_one_list;
        private TrainingHomeBannerDownPrepareList training_home_banner_down_prepare_list;
        /**
         * Declared with a wildcard element type, so elements can only be read as Object and the
         * setter accepts a list of any element type.
         */
        private List<?> training_list;
        private List<TrainingMessageListBean> training_message_list;
        private List<TrainingHomeBannerListBean> training_home_banner_list;

        public String getTraining_home_title() {
            return training_home_title;
        }

        public void setTraining_home_title(String training_home_title) {
            this.training_home_title = training_home_title;
        }

        public List<?> getTraining_list() {
            return training_list;
        }

        public void setTraining_list(List<?> training_list) {
            this.training_list = training_list;
        }

        /**
         * The getter returns the stored list reference itself, so any change a caller makes to the
         * returned list is seen by every later reader.
         */
        public List<TrainingMessageListBean> getTraining_message_list() {
            return training_message_list;
        }

        public void setTraining_message_list(List<TrainingMessageListBean> training_message_list) {
            this.training_message_list = training_message_list;
        }

        public List<TrainingHomeBannerListBean> getTraining_home_banner_list() {
            return training_home_banner_list;
        }

        public void setTraining_home_banner_list(List<TrainingHomeBannerListBean> training_home_banner_list) {
            this.training_home_banner_list = training_home_banner_list;
        }

        public TrainingHomeBannerDownTwoListBean getTraining_home_banner_down_two_list() {
            return training_home_banner_down_two_list;
        }

        public void setTraining_home_banner_down_two_list(TrainingHomeBannerDownTwoListBean training_home_banner_down_two_list) {
            this.training_home_banner_down_two_list = training_home_banner_down_two_list;
        }

        public TrainingHomeBannerDownOneListBean getTraining_home_banner_down_one_list() {
            return training_home_banner_down_one_list;
        }

        public void setTraining_home_banner_down_one_list(TrainingHomeBannerDownOneListBean training_home_banner_down_one_list) {
            this.training_home_banner_down_one_list = training_home_banner_down_one_list;
        }

        public TrainingHomeBannerDownPrepareList getTraining_home_banner_down_prepare_list() {
            return training_home_banner_down_prepare_list;
        }

        public void setTraining_home_banner_down_prepare_list(TrainingHomeBannerDownPrepareList training_home_banner_down_prepare_list) {
            this.training_home_banner_down_prepare_list = training_home_banner_down_prepare_list;
        }

        /**
         * One entry of the message list: an id, a title, a link path and a separate string for the
         * link's type. All four are strings, so a number-like id stays text.
         */
        public static class TrainingMessageListBean {

            private String id_;
            private String link_path_;
            private String link_path_type_;
            private String title_;

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public String getLink_path_() {
                return link_path_;
            }

            public void setLink_path_(String link_path_) {
                this.link_path_ = link_path_;
            }

            public String getLink_path_type_() {
                return link_path_type_;
            }

            public void setLink_path_type_(String link_path_type_) {
                this.link_path_type_ = link_path_type_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }
        }

        /**
         * One element of the banner list, holding a link path, a path and a title, all as plain
         * strings.
         */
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
         * Has the same three string fields as the banner list element, but is held as a single
         * object rather than inside a list.
         */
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

        /**
         * Shaped like the other single holders but kept as its own type, so a change to one of
         * these classes does not carry over to the others.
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

        /**
         * Third single holder with link path, path and title strings; like the others it sets no
         * defaults, so unset fields read as null.
         */
        public static class TrainingHomeBannerDownPrepareList {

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
    }
}
