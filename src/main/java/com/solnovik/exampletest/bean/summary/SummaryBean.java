/*
 * Holds a result made of a count and a list of entries, nested three levels deep: each entry has
 * text fields and a list of choice groups, and each group has a title and a list of option rows.
 * No level computes or checks anything, so string and list fields stay null and ints stay 0 until
 * a setter or constructor fills them. Only the innermost OptionResultBean implements
 * MultiItemEntity, which makes option rows the level meant for a multi-type adapter. Its
 * constructors let callers build a row directly from a flag and optional content, without going
 * through the setters.
 */
package com.solnovik.exampletest.bean.summary;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class SummaryBean extends BaseResult {

    /**
     * total is stored on its own and is never derived from data, so it need not equal data.size().
     */
    private int total;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    /**
     * One entry in the result. Its own title_ and tp_remind_ sit beside question_choice_data,
     * which is null until setQuestion_choice_data is called.
     */
    public static class DataBean {

        private String id_;
        private String content_;
        private String create_time_;
        private String question_id_;
        private String title_;
        private String tp_remind_;
        private List<QuestionChoiceDataBean> question_choice_data;

        public String getId_() {
            return id_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public String getContent_() {
            return content_;
        }

        public void setContent_(String content_) {
            this.content_ = content_;
        }

        public String getCreate_time_() {
            return create_time_;
        }

        public void setCreate_time_(String create_time_) {
            this.create_time_ = create_time_;
        }

        public String getQuestion_id_() {
            return question_id_;
        }

        public void setQuestion_id_(String question_id_) {
            this.question_id_ = question_id_;
        }

        public String getTitle_() {
            return title_;
        }

        public void setTitle_(String title_) {
            this.title_ = title_;
        }

        public List<QuestionChoiceDataBean> getQuestion_choice_data() {
            return question_choice_data;
        }

        public void setQuestion_choice_data(List<QuestionChoiceDataBean> question_choice_data) {
            this.question_choice_data = question_choice_data;
        }

        public String getTp_remind_() {
            return tp_remind_;
        }

        public void setTp_remind_(String tp_remind_) {
            this.tp_remind_ = tp_remind_;
        }


        /**
         * A titled group of option rows. The setter stores option_result_ by reference, so later
         * changes to that list show through the getter.
         */
        public static class QuestionChoiceDataBean {

            private String title_;
            private List<OptionResultBean> option_result_;

            public List<OptionResultBean> getOption_result_() {
                return option_result_;
            }

            public void setOption_result_(List<OptionResultBean> option_result_) {
                this.option_result_ = option_result_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }


            /**
             * One option row. Every constructor sets flag. id_ and tag are written only by their
             * setters, so a row built through any constructor starts with both null.
             */
            public static class OptionResultBean implements MultiItemEntity {

                private String flag;
                private String title_;
                private String content_;
                /**
                 * Stays 0 when the flag-only constructor is used, because nothing else assigns it
                 * there.
                 */
                private int true_position;
                private String tp_remind_;  //本题注释
                private String id_;

                private String tag;

                private String topic_id;// Id
                private String create_time;//日期

                /**
                 * Sets only flag, leaving every string null and true_position 0.
                 */
                public OptionResultBean(String flag) {
                    this.flag = flag;
                }

                /**
                 * Delegates to the full constructor with tp_remind_ null, so all field assignment
                 * happens in one place. For example, new OptionResultBean("f", "t", "c", 2, "7",
                 * "d") ends with tp_remind_ null, and id_ and tag are still unset.
                 */
                public OptionResultBean(String flag, String title_, String content_, int true_position, String topic_id, String create_time) {
                    this(flag, title_, content_, true_position, topic_id, create_time, null);
                }

                public OptionResultBean(String flag, String title_, String content_, int true_position, String topic_id, String create_time, String tp_remind_) {
                    this.flag = flag;
                    this.title_ = title_;
                    this.content_ = content_;
                    this.true_position = true_position;
                    this.topic_id = topic_id;
                    this.create_time = create_time;
                    this.tp_remind_ = tp_remind_;
                }


                public String getFlag() {
                    return flag;
                }

                public void setFlag(String flag) {
                    this.flag = flag;
                }

                public String getId_() {
                    return id_;
                }

                public void setId_(String id_) {
                    this.id_ = id_;
                }

                public String getContent_() {
                    return content_;
                }

                public void setContent_(String content_) {
                    this.content_ = content_;
                }

                @Override
                public int getItemType() {
                    return 0;
                }

                public String getTitle_() {
                    return title_;
                }

                public void setTitle_(String title_) {
                    this.title_ = title_;
                }

                public String getTag() {
                    return tag;
                }

                public void setTag(String tag) {
                    this.tag = tag;
                }

                public int getTrue_position() {
                    return true_position;
                }

                public void setTrue_position(int true_position) {
                    this.true_position = true_position;
                }

                public String getTopic_id() {
                    return topic_id;
                }

                public void setTopic_id(String topic_id) {
                    this.topic_id = topic_id;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(String create_time) {
                    this.create_time = create_time;
                }

                public String getTp_remind_() {
                    return tp_remind_;
                }

                public void setTp_remind_(String tp_remind_) {
                    this.tp_remind_ = tp_remind_;
                }

                @Override
                public String toString() {
                    return "OptionResultBean{" +
                            "flag='" + flag + '\'' +
                            ", title_='" + title_ + '\'' +
                            ", create_time='" + create_time + '\'' +
                            ", tag='" + tag + '\'' +
                            ", id_='" + id_ + '\'' +
                            ", content_='" + content_ + '\'' +
                            ", topic_id='" + topic_id + '\'' +
                            ", true_position=" + true_position +
                            '}';
                }
            }
        }
    }
}
