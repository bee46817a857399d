/*
 * Holds a list of questions, each a DataBean with its text, the multiple-selection flag kept as
 * text, underlined texts and four lists: options, files, materials and parsing files. Every class
 * here offers only getters, so values are read as they were filled and cannot be changed through
 * these classes.
 */
package com.solnovik.exampletest.bean.wrong;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The second reading of the wrong-question practice route: the questions with their options,
 * question files, materials and parsing files, as the practice screen copies them.
 */
public class WrongPracticeList1 extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String content;
        /**
         * Kept as a String, not a boolean, so checks against it compare text.
         */
        private String isMultipleSelection;
        private List<String> underlineTextList;
        private List<OptionListBean> optionList;
        private List<FileListBean> fileList;
        private List<MaterialListBean> materialList;
        /**
         * Its item type ParsingFileList has the same two fields as FileListBean but is a separate
         * class, so items of one list cannot be put into the other.
         */
        private List<ParsingFileList> parsingFileListList;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getIsMultipleSelection() {
            return isMultipleSelection;
        }

        public List<String> getUnderlineTextList() {
            return underlineTextList;
        }

        public List<OptionListBean> getOptionList() {
            return optionList;
        }

        public List<FileListBean> getFileList() {
            return fileList;
        }

        public List<MaterialListBean> getMaterialList() {
            return materialList;
        }

        public List<ParsingFileList> getParsingFileListList() {
            return parsingFileListList;
        }

        public static class OptionListBean {
            private String answer;
            private String content;
            private String fileId;
            private String path;
            /**
             * Nothing in this class sorts optionList by this value, so the list keeps the order it
             * was filled in; the value is 0 when never set.
             */
            private int order;

            public String getAnswer() {
                return answer;
            }

            public String getContent() {
                return content;
            }

            public String getFileId() {
                return fileId;
            }

            public String getPath() {
                return path;
            }

            public int getOrder() {
                return order;
            }
        }

        public static class FileListBean {
            private String id_;
            private String path_;

            public String getId_() {
                return id_;
            }

            public String getPath_() {
                return path_;
            }
        }

        public static class MaterialListBean {
            private String id;
            /**
             * The material text sits in content_, with an underscore, while DataBean keeps the
             * question text in content.
             */
            private String content_;
            /**
             * Each material carries its own underlined texts, separate from the question's
             * underlineTextList.
             */
            private List<String> underlineTextList;

            public String getId() {
                return id;
            }

            public String getContent_() {
                return content_;
            }

            public List<String> getUnderlineTextList() {
                return underlineTextList;
            }
        }

        public static class ParsingFileList {
            private String id_;
            private String path_;

            public String getId_() {
                return id_;
            }

            public String getPath_() {
                return path_;
            }
        }
    }
}
