/*
 * Holds one essay question with its requirements, the user's answer and a progress status, and
 * turns it into an Android Parcel and back so it can travel in a page's arguments. writeToParcel
 * and the Parcel constructor handle the same six fields in the same order. The nested requirement
 * type parcels its one string the same way, so the whole list goes through writeTypedList and
 * createTypedArrayList. Only status and userAnswer can change after the object is built.
 */
package com.solnovik.exampletest.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A question of an essay exam paper. Parcelable: each question page gets one in its arguments.
 */
public class TopicBean implements Parcelable {

    private String id;
    private String issueId;
    private String content;
    private List<RequirementBean> requirementList;
    /** 0 not started, 1 under way. */
    private int status;
    private String userAnswer;

    public TopicBean() {
    }

    /**
     * Reads must follow the exact order of writeToParcel; moving or adding a field on one side
     * only would shift every later value and corrupt the result.
     */
    protected TopicBean(Parcel in) {
        id = in.readString();
        issueId = in.readString();
        content = in.readString();
        // Needs RequirementBean.CREATOR to rebuild each element that writeTypedList wrote; a null
        // list written there comes back as null here.
        requirementList = in.createTypedArrayList(RequirementBean.CREATOR);
        status = in.readInt();
        userAnswer = in.readString();
    }

    /**
     * Android looks up this static field by name to recreate a TopicBean from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Creator<TopicBean> CREATOR = new Creator<TopicBean>() {
        @Override
        public TopicBean createFromParcel(Parcel in) {
            return new TopicBean(in);
        }

        @Override
        public TopicBean[] newArray(int size) {
            return new TopicBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(issueId);
        dest.writeString(content);
        // Each requirement is written through its own writeToParcel, which is why RequirementBean
        // has to be Parcelable too.
        dest.writeTypedList(requirementList);
        dest.writeInt(status);
        dest.writeString(userAnswer);
    }

    public String getId() {
        return id;
    }

    public String getIssueId() {
        return issueId;
    }

    public String getContent() {
        return content;
    }

    public List<RequirementBean> getRequirementList() {
        return requirementList;
    }

    public int getStatus() {
        return status;
    }

    /**
     * status and userAnswer are the only fields with setters, so a question page can record
     * progress and the typed answer on the same object it received.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    /**
     * Holds a single content string and parcels just that string, both ways.
     */
    public static class RequirementBean implements Parcelable {

        private String content;

        public RequirementBean() {
        }

        protected RequirementBean(Parcel in) {
            content = in.readString();
        }

        public static final Creator<RequirementBean> CREATOR = new Creator<RequirementBean>() {
            @Override
            public RequirementBean createFromParcel(Parcel in) {
                return new RequirementBean(in);
            }

            @Override
            public RequirementBean[] newArray(int size) {
                return new RequirementBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(content);
        }

        public String getContent() {
            return content;
        }
    }
}
