/*
 * Models one mock exam result: exam and mock ids and titles, answer counts and score as strings,
 * duration, end time, and a tree of large sections that each hold their answered topics. The
 * public constructor fills five identity and count fields, and setters fill the rest. All three
 * levels are Parcelable and nest through writeTypedList, so a whole result moves in one Parcel. At
 * each level, writeToParcel and the Parcel constructor must keep identical field order. Inside
 * this file, the name BigTopicListBean means the nested class, not the package-level class of the
 * same name.
 */
package com.solnovik.exampletest.bean.mockexam;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 模考提交后的信息
 */
public class MockSendResultBean implements Parcelable {
    //考试本的名称
    private String exam_title;
    //考试本的id
    private String exam_id;
    //模考的id
    private String mock_id;
    //模考的名称
    private String mock_title;
    //模考回答的正确的数量
    private String right_answer;
    //模考回答的总数量
    private String total_answer;
    //模考的大的试题的列表
    private List<BigTopicListBean> big_topic_list;
    /**
     * Kept as a String, like the answer counts, so any arithmetic on it needs a parse first.
     */
    private String total_score;
    /**
     * Both times default to 0 until their setters run; the constructor sets neither.
     */
    private long duration;
    private long end_time;

    /**
     * Sets only the ids, titles and total answer count. right_answer, total_score, duration,
     * end_time and big_topic_list stay null or 0 until set. The class declares no no-argument
     * constructor.
     */
    public MockSendResultBean(String mock_id, String mock_title, String exam_id, String exam_title, String total_answer) {
        this.mock_id = mock_id;
        this.mock_title = mock_title;
        this.exam_id = exam_id;
        this.exam_title = exam_title;
        this.total_answer = total_answer;
    }

    /**
     * Returns the nested MockSendResultBean.BigTopicListBean type, not the package-level
     * BigTopicListBean, because the nested name takes precedence inside this class. Returns null
     * if the list was never set.
     */
    public List<BigTopicListBean> getBig_topic_list() {
        return big_topic_list;
    }

    public long getDuration() {
        return duration;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getExam_id() {
        return exam_id;
    }

    public String getExam_title() {
        return exam_title;
    }

    public String getMock_id() {
        return mock_id;
    }

    public String getMock_title() {
        return mock_title;
    }

    public String getRight_answer() {
        return right_answer;
    }

    public String getTotal_answer() {
        return total_answer;
    }

    public String getTotal_score() {
        return total_score;
    }

    public void setBig_topic_list(List<BigTopicListBean> big_topic_list) {
        this.big_topic_list = big_topic_list;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public void setExam_title(String exam_title) {
        this.exam_title = exam_title;
    }

    public void setMock_id(String mock_id) {
        this.mock_id = mock_id;
    }

    public void setMock_title(String mock_title) {
        this.mock_title = mock_title;
    }

    public void setRight_answer(String right_answer) {
        this.right_answer = right_answer;
    }

    public void setTotal_answer(String total_answer) {
        this.total_answer = total_answer;
    }

    public void setTotal_score(String total_score) {
        this.total_score = total_score;
    }

    /**
     * Returns 0 because no field is a file descriptor; the same holds for both nested classes.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here differs from the declaration order. The Parcel constructor reads in
     * exactly this order, so a field added here must be added at the same place there, or later
     * values shift and a long may be read where a String was written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mock_id);
        dest.writeString(mock_title);
        dest.writeString(exam_id);
        dest.writeString(exam_title);
        dest.writeLong(end_time);
        dest.writeString(total_score);
        dest.writeLong(duration);
        dest.writeString(right_answer);
        dest.writeString(total_answer);
        // writeTypedList writes the list size and then each section through its own writeToParcel.
        // A null list is written as -1, which createTypedArrayList reads back as null.
        dest.writeTypedList(big_topic_list);
    }

    protected MockSendResultBean(Parcel in) {
        mock_id = in.readString();
        mock_title = in.readString();
        exam_id = in.readString();
        exam_title = in.readString();
        end_time = in.readLong();
        total_score = in.readString();
        duration = in.readLong();
        right_answer = in.readString();
        total_answer = in.readString();
        // Uses the nested BigTopicListBean.CREATOR, matching the nested type written in
        // writeToParcel.
        big_topic_list = in.createTypedArrayList(BigTopicListBean.CREATOR);
    }

    /**
     * Android finds this field by name when unparceling, so it must stay public static final and
     * named CREATOR.
     */
    public static final Creator<MockSendResultBean> CREATOR = new Creator<MockSendResultBean>() {
        @Override
        public MockSendResultBean createFromParcel(Parcel in) {
            return new MockSendResultBean(in);
        }

        @Override
        public MockSendResultBean[] newArray(int size) {
            return new MockSendResultBean[size];
        }
    };

    /**
     * One large section of the result, holding its type, title, content, order, counts, accuracy,
     * module score, time and topic list. It is Parcelable so the outer writeTypedList can nest it.
     * Within MockSendResultBean this name refers to this class, not the same-package
     * BigTopicListBean, so the two are not interchangeable.
     */
    public static class BigTopicListBean implements Parcelable {
        private String exam_three_type;
        private String title;
        private String content;
        private int order;
        private int topic_total;
        private int topic_right_total;
        private int accuracy;
        /**
         * Written first in writeToParcel, although it is declared last among the ints.
         */
        private int module_score;
        //大题的做题的时间
        private long duration;
        /**
         * May be null: writeTypedList records a null list as -1, and createTypedArrayList restores
         * it as null.
         */
        private List<TopicListBean> topic_list;

        public int getAccuracy() {
            return accuracy;
        }

        public String getContent() {
            return content;
        }

        public long getDuration() {
            return duration;
        }

        public String getExam_three_type() {
            return exam_three_type;
        }

        public int getModule_score() {
            return module_score;
        }

        /**
         * Sets the descriptive fields and topic_total only. topic_right_total, accuracy,
         * module_score, duration and topic_list stay 0 or null until their setters run.
         */
        public BigTopicListBean(String exam_three_type, String title, String content, int order, int topic_total) {
            this.exam_three_type = exam_three_type;
            this.title = title;
            this.content = content;
            this.order = order;
            this.topic_total = topic_total;
        }

        public int getOrder() {
            return order;
        }

        public String getTitle() {
            return title;
        }

        public List<TopicListBean> getTopic_list() {
            return topic_list;
        }

        public int getTopic_right_total() {
            return topic_right_total;
        }

        public int getTopic_total() {
            return topic_total;
        }

        public void setAccuracy(int accuracy) {
            this.accuracy = accuracy;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setExam_three_type(String exam_three_type) {
            this.exam_three_type = exam_three_type;
        }

        public void setModule_score(int module_score) {
            this.module_score = module_score;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTopic_list(List<TopicListBean> topic_list) {
            this.topic_list = topic_list;
        }

        public void setTopic_right_total(int topic_right_total) {
            this.topic_right_total = topic_right_total;
        }

        public void setTopic_total(int topic_total) {
            this.topic_total = topic_total;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * One answered question inside a section. Its booleans go into the Parcel as single bytes,
         * and its two constructors cover building from ids and rebuilding from a Parcel.
         */
        public static class TopicListBean implements Parcelable {
            //显示注释号码
            private int show_number;
            //正确答案的位置
            private int true_position;
            //判断该答案
            private boolean select_true;
            //答案的主要的id
            private String id;
            //统计时候使用的id
            private String data_analysis_id;
            //用户选择的答案
            private String answer;
            //当前题目的分数
            private int score;
            /**
             * Changed only through setSelected. It defaults to false and is the first value
             * written to the Parcel.
             */
            private boolean selected;

            //当前的题目做题的时间
            private long duration;

            /**
             * Fills only the two ids; answer stays null, and score, duration and the position
             * fields stay 0 until set.
             */
            public TopicListBean(String id, String data_analysis_id) {
                this.data_analysis_id = data_analysis_id;
                this.id = id;
            }

            public String getAnswer() {
                return answer;
            }

            public String getData_analysis_id() {
                return data_analysis_id;
            }

            public long getDuration() {
                return duration;
            }

            public String getId() {
                return id;
            }

            public int getScore() {
                return score;
            }

            public int getShow_number() {
                return show_number;
            }

            public int getTrue_position() {
                return true_position;
            }

            public boolean isSelect_true() {
                return select_true;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public void setData_analysis_id(String data_analysis_id) {
                this.data_analysis_id = data_analysis_id;
            }

            public void setDuration(long duration) {
                this.duration = duration;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public void setSelect_true(boolean select_true) {
                this.select_true = select_true;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public void setShow_number(int show_number) {
                this.show_number = show_number;
            }

            public void setTrue_position(int true_position) {
                this.true_position = true_position;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Booleans are stored as byte 1 or 0 and read back with != 0, so any non-zero byte
                // reads as true. The write order here must match the Parcel constructor below.
                dest.writeByte((byte) (selected ? 1 : 0));
                dest.writeInt(show_number);
                dest.writeInt(true_position);
                dest.writeByte((byte) (select_true ? 1 : 0));
                dest.writeString(id);
                dest.writeString(data_analysis_id);
                dest.writeString(answer);
                dest.writeLong(duration);
                dest.writeInt(score);
            }

            /**
             * Mirrors writeToParcel step for step; reading a field out of turn shifts every later
             * value onto the wrong field.
             */
            protected TopicListBean(Parcel in) {
                selected = in.readByte() != 0;
                show_number = in.readInt();
                true_position = in.readInt();
                select_true = in.readByte() != 0;
                id = in.readString();
                data_analysis_id = in.readString();
                answer = in.readString();
                duration = in.readLong();
                score = in.readInt();
            }

            /**
             * Used by createTypedArrayList in BigTopicListBean's Parcel constructor to rebuild
             * each topic.
             */
            public static final Creator<TopicListBean> CREATOR = new Creator<TopicListBean>() {
                @Override
                public TopicListBean createFromParcel(Parcel in) {
                    return new TopicListBean(in);
                }

                @Override
                public TopicListBean[] newArray(int size) {
                    return new TopicListBean[size];
                }
            };
        }

        /**
         * Writes module_score first and topic_list last; the Parcel constructor below must read in
         * the same sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(module_score);
            dest.writeString(exam_three_type);
            dest.writeString(title);
            dest.writeString(content);
            dest.writeInt(order);
            dest.writeInt(topic_total);
            dest.writeInt(topic_right_total);
            dest.writeInt(accuracy);
            dest.writeLong(duration);
            // Each topic is written through TopicListBean.writeToParcel, and a null list is stored
            // as -1.
            dest.writeTypedList(topic_list);
        }

        protected BigTopicListBean(Parcel in) {
            module_score = in.readInt();
            exam_three_type = in.readString();
            title = in.readString();
            content = in.readString();
            order = in.readInt();
            topic_total = in.readInt();
            topic_right_total = in.readInt();
            accuracy = in.readInt();
            duration = in.readLong();
            // Uses the nested TopicListBean.CREATOR, so the list holds
            // MockSendResultBean.BigTopicListBean.TopicListBean objects.
            topic_list = in.createTypedArrayList(TopicListBean.CREATOR);
        }

        /**
         * Needed both by Android and by the outer class's createTypedArrayList call.
         */
        public static final Creator<BigTopicListBean> CREATOR = new Creator<BigTopicListBean>() {
            @Override
            public BigTopicListBean createFromParcel(Parcel in) {
                return new BigTopicListBean(in);
            }

            @Override
            public BigTopicListBean[] newArray(int size) {
                return new BigTopicListBean[size];
            }
        };
    }
}
