/*
 * Gson fills this reply from JSON. data holds one excerpt's text, its creation time and the labels
 * attached to it, each label with an id and its text.
 */
package com.solnovik.exampletest.bean.excerpt;

import com.google.gson.annotations.SerializedName;
import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * An excerpt with its labels.
 */
public class ExcerptDetailBean1 extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String content_;
        /** The creation time as shown. */
        private String create_time_;
        /**
         * May be null or empty when the excerpt has no labels. Gson leaves a missing list as null.
         */
        private List<LabelResultBean> label_result_;

        public String getContent_() {
            return content_;
        }

        public String getCreate_time_() {
            return create_time_;
        }

        public List<LabelResultBean> getLabel_result_() {
            return label_result_;
        }

        public static class LabelResultBean {

            /**
             * Gson reads the label's JSON key "content_" into this field, the same key the
             * excerpt's own text uses one level up.
             */
            @SerializedName("content_")
            private String content_X;
            private String id_;

            public String getContent_X() {
                return content_X;
            }

            public String getId_() {
                return id_;
            }
        }
    }
}
