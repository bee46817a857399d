/*
 * Holds a deserialized answer-sheet response: data wraps a record count and a list of question
 * rows, and each row carries its attachments, the user's answer, its flags and its analysis. Most
 * fields are read-only. isCollect, parseContent and showButton have setters, so a screen can
 * change a row object in place rather than reload the sheet.
 */
package com.solnovik.exampletest.bean.answersheet;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The interview answer sheet: one page of questions under data, with the total in records.
 */
public class AnswerSheetBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int records;
        private List<RowsBean> rows;

        public int getRecords() {
            return records;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {

            private String id;
            private String title;
            private String keyPoint;
            private String topicFrom;
            /**
             * No default is set, so this stays null when the response does not fill it; check for
             * null before iterating.
             */
            private List<TopicFileBean> topicFile;
            /**
             * Also null when the response has no answer for the question.
             */
            private String userAnswer;
            /** 1 when the user collected the question. */
            private int isCollect;
            /** 1 when the user has looked at the question. */
            private int isShow;
            private String parseContent;
            /** Not in the JSON: the look-over button shows until the analysis is loaded. */
            private boolean showButton = true;

            public String getId() {
                return id;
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

            public List<TopicFileBean> getTopicFile() {
                return topicFile;
            }

            public String getUserAnswer() {
                return userAnswer;
            }

            public int getIsCollect() {
                return isCollect;
            }

            /**
             * Changes only this row object, so every holder of the same row sees the new flag;
             * keep to 1 for collected, as the field's comment says.
             */
            public void setIsCollect(int isCollect) {
                this.isCollect = isCollect;
            }

            public int getIsShow() {
                return isShow;
            }

            public String getParseContent() {
                return parseContent;
            }

            /**
             * Lets the analysis text be put on an existing row after the sheet has loaded.
             */
            public void setParseContent(String parseContent) {
                this.parseContent = parseContent;
            }

            public boolean isShowButton() {
                return showButton;
            }

            /**
             * showButton starts true and changes only through this setter.
             */
            public void setShowButton(boolean showButton) {
                this.showButton = showButton;
            }

            /**
             * Each attachment holds only a path; the class has no getters for other fields.
             */
            public static class TopicFileBean {

                private String path_;

                public String getPath_() {
                    return path_;
                }
            }
        }
    }
}
