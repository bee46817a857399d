package com.solnovik.exampletest.watch.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A vote pushed into a live class: its record id and the choices to vote on. Read by Gson from the pushed JSON and
 * handed to the vote dialog as a Parcelable argument.
 */
public class VoteBean implements Parcelable {

    private String vote_record_id_;
    private List<String> vote_content_;

    public String getVote_record_id_() {
        return vote_record_id_;
    }

    public List<String> getVote_content_() {
        return vote_content_;
    }

    protected VoteBean(Parcel in) {
        vote_record_id_ = in.readString();
        vote_content_ = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vote_record_id_);
        dest.writeStringList(vote_content_);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VoteBean> CREATOR = new Creator<VoteBean>() {
        @Override
        public VoteBean createFromParcel(Parcel in) {
            return new VoteBean(in);
        }

        @Override
        public VoteBean[] newArray(int size) {
            return new VoteBean[size];
        }
    };
}
