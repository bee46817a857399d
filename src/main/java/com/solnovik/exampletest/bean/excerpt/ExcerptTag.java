package com.solnovik.exampletest.bean.excerpt;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The labels the user may give an excerpt: the ones the user made and the ones offered.
 */
public class ExcerptTag extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CustomLabelBean> custom_label_;
        private List<BackendLabelBean> backend_label_;

        public List<CustomLabelBean> getCustom_label_() {
            return custom_label_;
        }

        public List<BackendLabelBean> getBackend_label_() {
            return backend_label_;
        }

        public static class CustomLabelBean {

            private String id_;
            private String content_;
            /** 1 for an offered label copied in, 0 for the user's own. */
            private int type;
            /** Not in the JSON: whether the label is chosen. */
            private boolean selected;

            public CustomLabelBean(String id_, String content_, int type) {
                this.id_ = id_;
                this.content_ = content_;
                this.type = type;
            }

            public String getId_() {
                return id_;
            }

            public String getContent_() {
                return content_;
            }

            public int getType() {
                return type;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

        public static class BackendLabelBean {

            private String id_;
            private String content_;

            public String getId_() {
                return id_;
            }

            public String getContent_() {
                return content_;
            }
        }
    }
}
