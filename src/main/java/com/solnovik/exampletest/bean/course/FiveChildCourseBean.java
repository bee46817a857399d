/*
 * Wraps the list of training nodes of one five-round course; each node gives its id, title, a
 * subject code, a kind code and a question count, all through getters.
 */
package com.solnovik.exampletest.bean.course;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The training nodes of a five-round course.
 */
public class FiveChildCourseBean extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * twoType and threeType are strings, so a caller picks the node's page by comparing text, for
     * example threeType "1" with equals for a test; any value outside the documented codes matches
     * no case.
     */
    public static class DataBean {

        private String courseFiveNoteId;
        private String courseFiveNoteTitle;
        /** The subject: "1" to "5". */
        private String twoType;
        /** "1" a test, "2" and "3" video lists. */
        private String threeType;
        /** The number of questions. */
        private int count;

        public String getCourseFiveNoteId() {
            return courseFiveNoteId;
        }

        public String getCourseFiveNoteTitle() {
            return courseFiveNoteTitle;
        }

        public String getTwoType() {
            return twoType;
        }

        public String getThreeType() {
            return threeType;
        }

        public int getCount() {
            return count;
        }
    }
}
