/*
 * Holds the parsed reply for paired suite practice. Data wraps rows, and each row is one exam
 * suite carrying its topics and one parsing reference. Each topic carries its own files. Every
 * getter hands back the field itself with no default, so a key absent from the JSON leaves a null
 * that callers must check.
 */
package com.solnovik.exampletest.bean.ashore;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The paired practice of question suites, with their parsing.
 */
public class SuitePairPracticeBean extends BaseResult {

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

            private String examId;
            private String examFrom;
            /**
             * Unlike TemplateBean, the title, key point and files sit on each topic here, one
             * level below the row, so one suite row can hold several questions.
             */
            private List<TopicListBean> topicList;
            /**
             * There is one parsing id and file per suite row, not per topic, so all topics of a
             * row share it.
             */
            private String parseId;
            private String parseFileUrl;

            public String getExamId() {
                return examId;
            }

            public String getExamFrom() {
                return examFrom;
            }

            public List<TopicListBean> getTopicList() {
                return topicList;
            }

            public String getParseId() {
                return parseId;
            }

            public String getParseFileUrl() {
                return parseFileUrl;
            }

            public static class TopicListBean {

                private String keyPoint;
                private String title;
                private List<TitleFileListBean> titleFileList;

                public String getKeyPoint() {
                    return keyPoint;
                }

                public String getTitle() {
                    return title;
                }

                public List<TitleFileListBean> getTitleFileList() {
                    return titleFileList;
                }

                public static class TitleFileListBean {

                    private String path_;

                    public String getPath_() {
                        return path_;
                    }
                }
            }
        }
    }
}
