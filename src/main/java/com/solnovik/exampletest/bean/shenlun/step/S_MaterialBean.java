package com.solnovik.exampletest.bean.shenlun.step;

/**
 * The materials of an essay question, one text per material.
 */
public class S_MaterialBean {

    public static class DataBean {
        private String content_;

        public String getContent_() {
            return content_;
        }

        public void setContent_(String content_) {
            this.content_ = content_;
        }
    }
}
