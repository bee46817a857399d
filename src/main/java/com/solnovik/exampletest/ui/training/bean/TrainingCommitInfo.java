/*
 * Models one comment on a practice item: author, a second user, content, time, like state and
 * count, type, a same-city flag, a flag for showing detail, and appended comments of the same
 * type, which make the data a tree. The whole object is parcelled. Because of the recursion,
 * writing one comment also writes all its appended comments at every depth, and reading rebuilds
 * them the same way.
 */
package com.solnovik.exampletest.ui.training.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TrainingCommitInfo implements Parcelable{
    /**
     * Each element is itself a TrainingCommitInfo, so parcelling recurses through this list. The
     * tree must hold no cycles, or the recursion never ends.
     */
    private List<TrainingCommitInfo> appendPracticeComments; //追加的评论

    private String commentaryId;
    private boolean isLike; //是否点赞
    private int likeCount; //点赞数量
    private int type; //类型
    /**
     * Declared here but written and read last. What matters is that writeToParcel and the Parcel
     * constructor agree with each other, not the declaration order.
     */
    private boolean showDetail; //是否显示详情
    private CommitUserInfo user; //用户信息
    /**
     * Kept as a long and parcelled with writeLong and readLong, so the full 64-bit value comes
     * back unchanged.
     */
    private long commentTime; //评论时间
    private String content; //评论内容
    private boolean sameCity; //是否同城
    private CommitUserInfo commitUser; //评论用户

    public List<TrainingCommitInfo> getAppendPracticeComments() {
        return appendPracticeComments;
    }

    public void setAppendPracticeComments(List<TrainingCommitInfo> appendPracticeComments) {
        this.appendPracticeComments = appendPracticeComments;
    }

    public boolean isShowDetail() {
        return showDetail;
    }

    public void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
    }

    public CommitUserInfo getCommitUser() {
        return commitUser;
    }

    public void setCommitUser(CommitUserInfo commitUser) {
        this.commitUser = commitUser;
    }

    public boolean isSameCity() {
        return sameCity;
    }

    public void setSameCity(boolean sameCity) {
        this.sameCity = sameCity;
    }

    public String getCommentaryId() {
        return commentaryId;
    }

    public void setCommentaryId(String commentaryId) {
        this.commentaryId = commentaryId;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CommitUserInfo getUser() {
        return user;
    }

    public void setUser(CommitUserInfo user) {
        this.user = user;
    }

    public long getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(long commentTime) {
        this.commentTime = commentTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each element with a type tag, and because the elements are Parcelable
        // each one goes through this same method. The Parcel constructor matches the order of the
        // following writes one for one, ending with showDetail.
        dest.writeList(this.appendPracticeComments);
        dest.writeString(this.commentaryId);
        dest.writeByte(this.isLike ? (byte) 1 : (byte) 0);
        dest.writeInt(this.likeCount);
        dest.writeInt(this.type);
        dest.writeParcelable(this.user, flags);
        dest.writeLong(this.commentTime);
        dest.writeString(this.content);
        dest.writeByte(this.sameCity ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.commitUser, flags);
        dest.writeByte(this.showDetail ? (byte) 1 : (byte) 0);
    }

    public TrainingCommitInfo() {
    }

    protected TrainingCommitInfo(Parcel in) {
        // readList fills an existing list rather than returning one, so the list is created first.
        // A copy made from a parcel therefore never has a null list. The class loader lets
        // readList find TrainingCommitInfo for the nested elements.
        this.appendPracticeComments = new ArrayList<>();
        in.readList(this.appendPracticeComments, TrainingCommitInfo.class.getClassLoader());
        this.commentaryId = in.readString();
        this.isLike = in.readByte() != 0;
        this.likeCount = in.readInt();
        this.type = in.readInt();
        // user and commitUser are read with the same loader, in the order they were written.
        // Either one comes back null if null was written.
        this.user = in.readParcelable(CommitUserInfo.class.getClassLoader());
        this.commentTime = in.readLong();
        this.content = in.readString();
        this.sameCity = in.readByte() != 0;
        this.commitUser = in.readParcelable(CommitUserInfo.class.getClassLoader());
        this.showDetail = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field by name to rebuild comments, including each nested
     * one read by readList. newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<TrainingCommitInfo> CREATOR = new Parcelable.Creator<TrainingCommitInfo>() {
        @Override
        public TrainingCommitInfo createFromParcel(Parcel source) {
            return new TrainingCommitInfo(source);
        }

        @Override
        public TrainingCommitInfo[] newArray(int size) {
            return new TrainingCommitInfo[size];
        }
    };
}
