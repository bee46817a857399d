package com.solnovik.exampletest.ui.training.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user of a comment (TrainingCommitInfo's user and commitUser): the head image, nickname, heading and level that
 * the comment lists show. Parcelable, as TrainingCommitInfo writes it. The goods comments' user
 * (shopping.mall.comment.CommentaryData's user) is this class too.
 */
public class CommitUserInfo implements Parcelable {

    private String headImage;
    private String nickname;
    private String heading;
    private int level;

    public String getHeadImage() {
        return headImage;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeading() {
        return heading;
    }

    public int getLevel() {
        return level;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(headImage);
        dest.writeString(nickname);
        dest.writeString(heading);
        dest.writeInt(level);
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
            user.level = in.readInt();
            return user;
        }

        @Override
        public CommitUserInfo[] newArray(int size) {
            return new CommitUserInfo[size];
        }
    };
}
