/*
 * Holds deserialized paired-practice questions: data wraps rows, and each row has its title, key
 * point, source, attachments, the user's answer and a parsing of one of two kinds. Only userAnswer
 * can be changed, through its setter.
 */
package com.solnovik.exampletest.bean.ashore;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The paired-practice questions of an interview course, with their parsing.
 */
public class PairPracticeBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            /**
             * The question's id comes under the name topicId here, not id as in the answer-sheet
             * rows.
             */
            private String topicId;
            private String title;
            private String keyPoint;
            private String topicFrom;
            private List<TitleFileListBean> titleFileList;
            private String userAnswer;
            /** Not in the JSON: true when the answer timer must restart for this question. */
            private boolean resetClock;
            /** "1" is a video parsing, "2" a text parsing. */
            private String parseType;
            private String parseId;
            private String parseFileUrl;
            private String parsing;

            public String getTopicId() {
                return topicId;
            }

            public String getTitle() {
                return title;
            }

            public String getKeyPoint() {
                return keyPoint;
            }

            public String getTopicFrom() {
                return topicFrom;
            }

            public List<TitleFileListBean> getTitleFileList() {
                return titleFileList;
            }

            public String getUserAnswer() {
                return userAnswer;
            }

            /**
             * Overwrites the answer on this row object, so every holder of the same row sees the
             * new value.
             */
            public void setUserAnswer(String userAnswer) {
                this.userAnswer = userAnswer;
            }

            /**
             * The field has no setter in this class and starts false.
             */
            public boolean isResetClock() {
                return resetClock;
            }

            /**
             * parseType is a String, so compare it with "1".equals(...) or "2".equals(...); null
             * or any other value matches neither kind.
             */
            public String getParseType() {
                return parseType;
            }

            public String getParseId() {
                return parseId;
            }

            public String getParseFileUrl() {
                return parseFileUrl;
            }

            public String getParsing() {
                return parsing;
            }

            /**
             * Has the same shape as the answer sheet's TopicFileBean but is a separate class, so
             * the two are not interchangeable.
             */
            public static class TitleFileListBean {

                private String path_;

                public String getPath_() {
                    return path_;
                }
            }
        }
    }
}
