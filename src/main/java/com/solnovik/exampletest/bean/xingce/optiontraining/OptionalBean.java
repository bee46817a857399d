/*
 * Holds, inside a BaseResult, the three lists a user picks from when building a paper: question
 * serials with a count each, solving methods and question sources. Methods and sources have two
 * levels, a top entry with a name_ and its children. Each nested ChildrenBean is a class of its
 * own, so method children carry an int id_ while source children carry only a name_.
 */
package com.solnovik.exampletest.bean.xingce.optiontraining;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * What a paper can be put together from: the question counts by serial, the solving methods and
 * the question sources, each with its choices. The pickers read only a choice's name.
 */
public class OptionalBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The three lists use separate types, so a check mark set on a row of one list does not
         * touch the others.
         */
        private List<ChoiceSerialListBean> choice_serial_list;
        private List<MethodListBean> method_list;
        private List<SourceListBean> source_list;

        public List<ChoiceSerialListBean> getChoice_serial_list() {
            return choice_serial_list;
        }

        public List<MethodListBean> getMethod_list() {
            return method_list;
        }

        public List<SourceListBean> getSource_list() {
            return source_list;
        }

        /**
         * A question serial and how many of its questions to take; selected is the row's check.
         */
        public static class ChoiceSerialListBean {
            private String content_;
            private String serial_number_;
            /**
             * How many questions to take from this serial. setNumber_ lets the picker change it in
             * place, so the edited count lives in this object rather than in a copy.
             */
            private int number_;
            private boolean selected;

            public String getContent_() {
                return content_;
            }

            public String getSerial_number_() {
                return serial_number_;
            }

            public int getNumber_() {
                return number_;
            }

            public void setNumber_(int number_) {
                this.number_ = number_;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

        public static class MethodListBean {
            private String name_;
            /**
             * getChildren returns this list itself, so changes made to it show in this bean.
             */
            private List<ChildrenBean> children;
            private boolean selected;

            public String getName_() {
                return name_;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            /**
             * This is MethodListBean.ChildrenBean. The children under SourceListBean are
             * SourceListBean.ChildrenBean, a different class with no id_.
             */
            public static class ChildrenBean {
                private int id_;
                private String name_;

                public int getId_() {
                    return id_;
                }

                public String getName_() {
                    return name_;
                }
            }
        }

        public static class SourceListBean {
            private String name_;
            private List<ChildrenBean> children;
            private boolean selected;

            public String getName_() {
                return name_;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public static class ChildrenBean {
                private String name_;

                public String getName_() {
                    return name_;
                }
            }
        }
    }
}
