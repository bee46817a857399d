/*
 * Holds one answer with its author, text, teacher evaluation, flags, counts and first comments,
 * and carries it between pages as a Parcelable. The Parcel constructor reads fifteen values in
 * exactly the order writeToParcel writes them, ending with the comment list through
 * Comment.CREATOR, so both methods must change together. Only the praise flag, the praise and
 * comment counts, the read flag and the comment list have setters; every other field keeps the
 * value it was parsed or unparcelled with.
 */
package com.solnovik.exampletest.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * An answer to a thinking-training, document or generalization question, with its first comments.
 * Parcelable: the answer pages pass it in their arguments.
 */
public class AnswerBean implements Parcelable {

    private String id;
    private String headPhoto;
    private String nickName;
    private String content;
    /** The answer date as shown. */
    private String date;
    /** When the teacher evaluated the answer, in epoch milliseconds. */
    private long updateTime;
    private String teacherEvaluation;
    private String picture;
    /** 1 when the teacher recommends the answer. */
    private int isRecommend;
    /** 1 when the answer is the user's own. */
    private int isMyComment;
    /** 1 when the user praised the answer. */
    private int isPraise;
    private int praiseCount;
    private int commentCount;
    /** 1 once the user has read the comments on the answer. */
    private int commentRead;
    /** The first few comments; the rest are loaded page by page. */
    private List<Comment> comments;

    /**
     * Leaves the strings and the list null and the numbers 0.
     */
    public AnswerBean() {
    }

    protected AnswerBean(Parcel in) {
        id = in.readString();
        headPhoto = in.readString();
        nickName = in.readString();
        content = in.readString();
        date = in.readString();
        // updateTime is the one long in the sequence; reading it with readInt would misalign every
        // value after it.
        updateTime = in.readLong();
        teacherEvaluation = in.readString();
        picture = in.readString();
        isRecommend = in.readInt();
        isMyComment = in.readInt();
        isPraise = in.readInt();
        praiseCount = in.readInt();
        commentCount = in.readInt();
        commentRead = in.readInt();
        // Rebuilds each comment, and its nested replies, through Comment's own Parcel constructor;
        // a null list written by writeTypedList comes back null, not empty.
        comments = in.createTypedArrayList(Comment.CREATOR);
    }

    public static final Creator<AnswerBean> CREATOR = new Creator<AnswerBean>() {
        @Override
        public AnswerBean createFromParcel(Parcel in) {
            return new AnswerBean(in);
        }

        @Override
        public AnswerBean[] newArray(int size) {
            return new AnswerBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(headPhoto);
        dest.writeString(nickName);
        dest.writeString(content);
        dest.writeString(date);
        dest.writeLong(updateTime);
        dest.writeString(teacherEvaluation);
        dest.writeString(picture);
        dest.writeInt(isRecommend);
        dest.writeInt(isMyComment);
        dest.writeInt(isPraise);
        dest.writeInt(praiseCount);
        dest.writeInt(commentCount);
        dest.writeInt(commentRead);
        // Writes the comments last; each Comment parcels its own reply list in turn.
        dest.writeTypedList(comments);
    }

    public String getId() {
        return id;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public String getNickName() {
        return nickName;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getTeacherEvaluation() {
        return teacherEvaluation;
    }

    public String getPicture() {
        return picture;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public int getIsMyComment() {
        return isMyComment;
    }

    /**
     * The flags are ints compared against 1, and setIsPraise takes the same encoding.
     */
    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    /**
     * commentCount is stored apart from comments, which holds only the first few, so it may exceed
     * comments.size().
     */
    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getCommentRead() {
        return commentRead;
    }

    public void setCommentRead(int commentRead) {
        this.commentRead = commentRead;
    }

    public List<Comment> getComments() {
        return comments;
    }

    /**
     * Replaces the list reference as given, without copying it.
     */
    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }
}
