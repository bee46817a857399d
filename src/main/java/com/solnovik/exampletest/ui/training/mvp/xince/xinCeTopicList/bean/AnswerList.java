/*
 * Parcelable holder for answers tied to one information id: each entry pairs a question id with
 * the list of option ids chosen for it. Both classes write their fields to a Parcel and rebuild
 * them through their CREATOR in the same order, the string before the list. Objects can be filled
 * through the public constructors and setters before being written.
 */
package com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AnswerList implements Parcelable {

    private String tp_information_id_;
    private List<AnswerListBean> answer_list_;

    protected AnswerList(Parcel in) {
        tp_information_id_ = in.readString();
        // Uses the nested CREATOR for each entry; a null list written by writeTypedList reads back
        // as null.
        answer_list_ = in.createTypedArrayList(AnswerListBean.CREATOR);
    }
    public AnswerList() {
    }

    public String getTp_information_id_() {
        return tp_information_id_;
    }

    public void setTp_information_id_(String tp_information_id_) {
        this.tp_information_id_ = tp_information_id_;
    }

    public List<AnswerListBean> getAnswer_list_() {
        return answer_list_;
    }

    public void setAnswer_list_(List<AnswerListBean> answer_list_) {
        this.answer_list_ = answer_list_;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tp_information_id_);
        dest.writeTypedList(answer_list_);
    }

    /**
     * One answer: a question id plus the selected option ids.
     */
    public static class AnswerListBean implements Parcelable {
        private String id_;
        private List<String> option_id_;

        public AnswerListBean(String id_, List<String> option_id_) {
            this.id_ = id_;
            this.option_id_ = option_id_;
        }

        public AnswerListBean(Parcel in) {
            this.id_ = in.readString();
            // Matches writeStringList in writeToParcel, so a null list reads back as null.
            this.option_id_ = in.createStringArrayList();
        }

        public String getId_() {
            return id_;
        }

        public void setId_(String id_) {
            this.id_ = id_;
        }

        public List<String> getOption_id_() {
            return option_id_;
        }

        public void setOption_id_(List<String> option_id_) {
            this.option_id_ = option_id_;
        }

        public static final Creator<AnswerListBean> CREATOR = new Creator<AnswerListBean>() {
            @Override
            public AnswerListBean createFromParcel(Parcel in) {
                return new AnswerListBean(in);
            }

            @Override
            public AnswerListBean[] newArray(int size) {
                return new AnswerListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id_);
            dest.writeStringList(option_id_);
        }
    }

    /**
     * Android finds this static field by name when rebuilding an AnswerList from a Parcel.
     */
    public static final Creator<AnswerList> CREATOR = new Creator<AnswerList>() {
        @Override
        public AnswerList createFromParcel(Parcel in) {
            return new AnswerList(in);
        }

        @Override
        public AnswerList[] newArray(int size) {
            return new AnswerList[size];
        }
    };
}
