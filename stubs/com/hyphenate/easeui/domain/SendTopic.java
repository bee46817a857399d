/*
 * Stand-in for EaseUI, the open UI module of the Hyphenate (Easemob) IM SDK 3.x (its source module is missing from the
 * tree; the tree keeps its own chat rows and adapters in this package). Not the module itself: a small working
 * replacement with the members this app uses.
 */
package com.hyphenate.easeui.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A page of the topics a user can send into a chat, as the topic list request answers it (state 1 on success,
 * msg otherwise), and the topic rows the topic chat rows carry.
 */
public class SendTopic {

    private int state;
    private String msg;
    private DataBean data;

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * One topic: its id, title, tag and analysis module id, and whether the user picked it in the list.
         */
        public static class RowsBean implements Parcelable {

            private String id_;
            private String title_;
            private String topic_tag;
            private String data_analysis_id_;
            private boolean selected;

            public RowsBean(String id_, String title_, boolean selected, String topic_tag) {
                this.id_ = id_;
                this.title_ = title_;
                this.selected = selected;
                this.topic_tag = topic_tag;
            }

            protected RowsBean(Parcel in) {
                id_ = in.readString();
                title_ = in.readString();
                topic_tag = in.readString();
                data_analysis_id_ = in.readString();
                selected = in.readByte() != 0;
            }

            public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
                @Override
                public RowsBean createFromParcel(Parcel in) {
                    return new RowsBean(in);
                }

                @Override
                public RowsBean[] newArray(int size) {
                    return new RowsBean[size];
                }
            };

            public String getId_() {
                return id_;
            }

            public String getTitle_() {
                return title_;
            }

            public String getTopic_tag() {
                return topic_tag;
            }

            public void setTopic_tag(String topic_tag) {
                this.topic_tag = topic_tag;
            }

            public String getData_analysis_id_() {
                return data_analysis_id_;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id_);
                dest.writeString(title_);
                dest.writeString(topic_tag);
                dest.writeString(data_analysis_id_);
                dest.writeByte((byte) (selected ? 1 : 0));
            }
        }
    }
}
