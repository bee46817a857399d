package com.solnovik.exampletest.bean.studenthelp;

import com.solnovik.exampletest.base.BaseResult;

/**
 * One help request of a student: its title, the question, the description and a picture.
 */
public class StudentHelpBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title_;
        private String content_;
        private String describe_;
        private String photo_url_;

        public String getTitle_() {
            return title_;
        }

        public String getContent_() {
            return content_;
        }

        public String getDescribe_() {
            return describe_;
        }

        public String getPhoto_url_() {
            return photo_url_;
        }
    }
}
