package com.solnovik.exampletest.ui.training.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user of a training comment (TrainingCommitInfo's user and commitUser): the head image, nickname and heading
 * that the comment list shows. Parcelable, as TrainingCommitInfo writes it.
 */
public class CommitUserInfo implements Parcelable {

    private String headImage;
    private String nickname;
    private String heading;

    public String getHeadImage() {
        return headImage;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeading() {
        return heading;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(headImage);
        dest.writeString(nickname);
        dest.writeString(heading);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CommitUserInfo> CREATOR = new Creator<CommitUserInfo>() {
        @Override
        public CommitUserInfo createFromParcel(Parcel in) {
            CommitUserInfo user = new CommitUserInfo();
            user.headImage = in.readString();
            user.nickname = in.readString();
            user.heading = in.readString();
            return user;
        }

        @Override
        public CommitUserInfo[] newArray(int size) {
            return new CommitUserInfo[size];
        }
    };
}
