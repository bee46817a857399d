/*
 * Models a response that carries a list of DataBean, each with a title, content strings, an id and
 * a list of JudgeBean questions. JudgeBean and its OptionListBean entries implement Parcelable, so
 * a question can travel in a Bundle, as BFirstFragment does. Every Parcelable class writes and
 * reads its fields in the same fixed order. The select_true and isSelected flags are set by client
 * code, not by the request, and they travel with the parcel. Getters return the stored lists
 * themselves, so changes made through them affect the bean.
 */
package com.solnovik.exampletest.moreTurn.bigshenlun.activity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class ShenlunFirstBean extends BaseResult {

    /**
     * Stays null until setData is called.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Not Parcelable. Only its JudgeBean entries can be put in a Bundle.
     */
    public static class DataBean {
        private String title_;
        private List<String> content_list_;
        private String require_id_;
        private List<JudgeBean> judge;

        public String getTitle_() {
            return title_;
        }

        public void setTitle_(String title_) {
            this.title_ = title_;
        }

        public List<String> getContent_list_() {
            return content_list_;
        }

        public void setContent_list_(List<String> content_list_) {
            this.content_list_ = content_list_;
        }

        public String getRequire_id_() {
            return require_id_;
        }

        public void setRequire_id_(String require_id_) {
            this.require_id_ = require_id_;
        }

        public List<JudgeBean> getJudge() {
            return judge;
        }

        public void setJudge(List<JudgeBean> judge) {
            this.judge = judge;
        }

        /**
         * Holds a single question with its parsing text and its option list. Its only constructor
         * reads from a Parcel.
         */
        public static class JudgeBean  implements Parcelable {

            private String choiceId;
            private String parsing;
            private String isMultipleSelection;
            private String title;
            private List<OptionListBean> optionList;
            /**
             * Set by BFirstFragment when the first pick is a correct option. It is written to the
             * parcel as well, so a copy keeps it.
             */
            private boolean select_true;

            public boolean isSelect_true() {  // 表示是否选中过正确答案
                return select_true;
            }

            public void setSelect_true(boolean select_true) {
                this.select_true = select_true;
            }

            /**
             * The read order must match writeToParcel exactly: four strings, the option list, then
             * one byte. Adding a field means changing both methods in the same position.
             */
            protected JudgeBean(Parcel in) {
                choiceId = in.readString();
                parsing = in.readString();
                isMultipleSelection = in.readString();
                title = in.readString();
                // A list that was written as null comes back as null rather than as an empty list.
                optionList = in.createTypedArrayList(OptionListBean.CREATOR);
                // Any nonzero byte reads as true. writeToParcel writes only 1 or 0.
                select_true = in.readByte() != 0;
            }

            /**
             * Parcel looks up this public static field by the name CREATOR when rebuilding a
             * JudgeBean from a Bundle.
             */
            public static final Creator<JudgeBean> CREATOR = new Creator<JudgeBean>() {
                @Override
                public JudgeBean createFromParcel(Parcel in) {
                    return new JudgeBean(in);
                }

                @Override
                public JudgeBean[] newArray(int size) {
                    return new JudgeBean[size];
                }
            };

            public String getChoiceId() {
                return choiceId;
            }

            public void setChoiceId(String choiceId) {
                this.choiceId = choiceId;
            }

            public String getParsing() {
                return parsing;
            }

            public void setParsing(String parsing) {
                this.parsing = parsing;
            }

            public String getIsMultipleSelection() {
                return isMultipleSelection;
            }

            public void setIsMultipleSelection(String isMultipleSelection) {
                this.isMultipleSelection = isMultipleSelection;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * BFirstFragment changes option flags through this returned list, so those changes
             * land in this bean.
             */
            public List<OptionListBean> getOptionList() {
                return optionList;
            }

            public void setOptionList(List<OptionListBean> optionList) {
                this.optionList = optionList;
            }

            @Override
            public int describeContents() {
                // 0 because no file descriptors are written.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(choiceId);
                dest.writeString(parsing);
                dest.writeString(isMultipleSelection);
                dest.writeString(title);
                dest.writeTypedList(optionList);
                // The boolean is stored as a single byte, 1 for true and 0 for false.
                dest.writeByte((byte) (select_true ? 1 : 0));
            }

            /**
             * Holds one answer option of a question, together with a selection flag kept by the
             * client.
             */
            public static class OptionListBean implements Parcelable {

                private String content;
                private String answer;  // 1:对  0:错
                private String fileId;
                private int order;
                private String path;
                /**
                 * Local UI state. BFirstFragment sets it to false for every option in initData and
                 * to true on the first tap.
                 */
                private boolean isSelected;

                /**
                 * Must read in the same order as writeToParcel below: string, string, string, int,
                 * string, byte.
                 */
                protected OptionListBean(Parcel in) {
                    content = in.readString();
                    answer = in.readString();
                    fileId = in.readString();
                    order = in.readInt();
                    path = in.readString();
                    isSelected = in.readByte() != 0;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                /**
                 * BFirstFragment calls equals("1") on this value, so a tapped option whose answer
                 * is null throws there.
                 */
                public String getAnswer() {
                    return answer;
                }

                public void setAnswer(String answer) {
                    this.answer = answer;
                }

                public String getFileId() {
                    return fileId;
                }

                public void setFileId(String fileId) {
                    this.fileId = fileId;
                }

                public int getOrder() {
                    return order;
                }

                public void setOrder(int order) {
                    this.order = order;
                }

                public String getPath() {
                    return path;
                }

                public void setPath(String path) {
                    this.path = path;
                }


                public boolean isSelected() {
                    return isSelected;
                }

                public void setSelected(boolean selected) {
                    isSelected = selected;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(content);
                    dest.writeString(answer);
                    dest.writeString(fileId);
                    dest.writeInt(order);
                    dest.writeString(path);
                    dest.writeByte((byte) (isSelected ? 1 : 0));
                }


                /**
                 * Used by createTypedArrayList in JudgeBean to rebuild each option.
                 */
                public static final Creator<OptionListBean> CREATOR = new Creator<OptionListBean>() {
                    @Override
                    public OptionListBean createFromParcel(Parcel in) {
                        return new OptionListBean(in);
                    }

                    @Override
                    public OptionListBean[] newArray(int size) {
                        return new OptionListBean[size];
                    }
                };
            }
        }
    }
}
