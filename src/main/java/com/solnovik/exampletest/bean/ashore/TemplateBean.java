/*
 * Holds the parsed reply for an interview course's template questions. Data wraps rows, and each
 * row is a single question with its title, key point, source, attached files and its own parsing
 * reference. Getters return the fields as parsed, so missing keys surface as null lists or
 * strings.
 */
package com.solnovik.exampletest.bean.ashore;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The template questions of an interview course, with their parsing.
 */
public class TemplateBean extends BaseResult {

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

            private String topicId;
            private String title;
            private String keyPoint;
            private String topicFrom;
            /**
             * The files hang directly off the row; SuitePairPracticeBean nests the same kind of
             * list one level lower, under each topic.
             */
            private List<TitleFileListBean> titleFileList;
            /**
             * Each question carries its own parsing, where a suite row shares one across its
             * topics.
             */
            private String parseId;
            private String parseFileUrl;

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

            public String getParseId() {
                return parseId;
            }

            public String getParseFileUrl() {
                return parseFileUrl;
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
