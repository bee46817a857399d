/*
 * Holds question analyses inside a BaseResult. data is a list of DataBean, and each DataBean nests
 * small static classes for options, pictures, materials, methods, analysis pictures and two
 * error-tag lists. Every field is read only through getters; the one setter is OptionListBean's
 * setSelected.
 */
package com.solnovik.exampletest.bean.xingce.alltrue;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The analysis of a question: its stem, options with the right answer, materials, pictures, the
 * solving methods, the explanation, its difficulty and the error tags. data holds one entry per
 * question asked for.
 */
public class AnswerParsingBean extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Each getter returns the stored list itself, not a copy, so a caller that adds or removes
     * entries changes this bean.
     */
    public static class DataBean {
        private String title;
        /**
         * "0" for a single-choice question, "1" for a multiple-choice one.
         */
        private String isMultipleSelection;
        /**
         * degree is text, not a number, so code that orders or compares difficulties must parse it
         * first.
         */
        private String degree;
        private String parsing;
        private List<String> underlineTextList;
        private List<OptionListBean> optionList;
        private List<FileListBean> fileList;
        private List<MaterialListBean> materialList;
        private List<MethodListBean> methodList;
        private List<ParsingFileListBean> parsingFileList;
        /**
         * errorLableList and userErrorLabelList hold rows of the same shape, id_ and content_, but
         * as two separate classes. A row of one cannot go into a list of the other without copying
         * its two fields, for example into an ErrorTagBean.
         */
        private List<ErrorLabelListBean> errorLableList;
        private List<UserErrorLabelListBean> userErrorLabelList;

        public String getTitle() {
            return title;
        }

        public String getIsMultipleSelection() {
            return isMultipleSelection;
        }

        public String getDegree() {
            return degree;
        }

        public String getParsing() {
            return parsing;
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

        public List<MethodListBean> getMethodList() {
            return methodList;
        }

        public List<ParsingFileListBean> getParsingFileList() {
            return parsingFileList;
        }

        public List<ErrorLabelListBean> getErrorLableList() {
            return errorLableList;
        }

        public List<UserErrorLabelListBean> getUserErrorLabelList() {
            return userErrorLabelList;
        }

        public static class OptionListBean {
            private String content;
            /**
             * "1" marks the right option.
             */
            private String answer;
            private String path;
            /**
             * The only field in these classes with a setter, so a screen can mark an option in
             * place. An option that is selected and whose answer is "1" is a right pick.
             */
            private boolean selected;

            public String getContent() {
                return content;
            }

            public String getAnswer() {
                return answer;
            }

            public String getPath() {
                return path;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

        public static class FileListBean {
            private String path_;

            public String getPath_() {
                return path_;
            }
        }

        public static class MaterialListBean {
            private String content_;
            private List<String> underline_text_list_;
            private List<FileListBeanX> fileList;

            public String getContent_() {
                return content_;
            }

            /**
             * The parts of content_ to underline.
             */
            public List<String> getUnderline_text_list_() {
                return underline_text_list_;
            }

            public List<FileListBeanX> getFileList() {
                return fileList;
            }

            /**
             * Has the same single path_ field as DataBean.FileListBean but is its own class, so a
             * list of one cannot be passed where the other is expected.
             */
            public static class FileListBeanX {
                private String path_;

                public String getPath_() {
                    return path_;
                }
            }
        }

        public static class MethodListBean {
            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * Another path_ holder with a class of its own, which keeps the question's pictures and
         * the analysis pictures in separate, non-interchangeable lists.
         */
        public static class ParsingFileListBean {
            private String path_;

            public String getPath_() {
                return path_;
            }
        }

        public static class ErrorLabelListBean {
            private String id_;
            private String content_;

            public String getId_() {
                return id_;
            }

            public String getContent_() {
                return content_;
            }
        }

        public static class UserErrorLabelListBean {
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
