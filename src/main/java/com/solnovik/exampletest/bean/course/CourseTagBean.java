package com.solnovik.exampletest.bean.course;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The course types of a course group, each with its icon.
 */
public class CourseTagBean extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String content_;
        /** The icon. */
        private String path_;

        public String getContent_() {
            return content_;
        }

        public String getPath_() {
            return path_;
        }
    }
}
