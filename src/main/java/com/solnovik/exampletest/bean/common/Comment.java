/*
 * Holds one comment on an answer with its first replies. It serves the comment both to code that
 * works through IComment and between screens as a Parcelable. The IComment methods derive display
 * values from the raw fields: a formatted date, a boolean praise flag and the praise count as
 * text. Replies are Comments themselves, so parcelling and reading recurse through the same
 * CREATOR down the reply tree.
 */
package com.solnovik.exampletest.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.utils.DateTimeUtils;

import java.util.List;

/**
 * A comment on an answer, with its replies. Parcelable: the comment pages pass new comments back
 * in bundles.
 */
public class Comment implements IComment, Parcelable {

    private String id;
    private String headPhoto;
    private String nickName;
    private String content;
    /** Epoch milliseconds. */
    private long createTime;
    /** 1 when the user praised the comment. */
    private int isCommentLike;
    private int praiseCount;
    /** The number of replies, of which subCommentList holds the first few. */
    private int childTotalCount;
    private List<Comment> subCommentList;

    public Comment() {
    }

    protected Comment(Parcel in) {
        id = in.readString();
        headPhoto = in.readString();
        nickName = in.readString();
        content = in.readString();
        createTime = in.readLong();
        isCommentLike = in.readInt();
        praiseCount = in.readInt();
        childTotalCount = in.readInt();
        // Reads replies with this class's own CREATOR, so each nested reply is restored by this
        // same constructor; the order here must match writeToParcel value for value.
        subCommentList = in.createTypedArrayList(Comment.CREATOR);
    }

    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel in) {
            return new Comment(in);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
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
        dest.writeLong(createTime);
        dest.writeInt(isCommentLike);
        dest.writeInt(praiseCount);
        dest.writeInt(childTotalCount);
        dest.writeTypedList(subCommentList);
    }

    @Override
    public String getCommentId() {
        return id;
    }

    @Override
    public String getDate() {
        // Formats createTime, in epoch milliseconds, with a minute-precision pattern; seconds are
        // dropped, and the text is rebuilt on every call.
        return DateTimeUtils.formatWithPattern(createTime, "yyyy-MM-dd HH:mm");
    }

    @Override
    public boolean isPraise() {
        // Only the value 1 counts as praised; 0 or any other number gives false.
        return isCommentLike == 1;
    }

    @Override
    public String getParise() {
        // Turns the count into decimal text, e.g. 12 becomes "12".
        return String.valueOf(praiseCount);
    }

    @Override
    public int getChildCount() {
        // Returns the reported reply total, not subCommentList.size(), so it can be larger than
        // the list of replies held here.
        return childTotalCount;
    }

    @Override
    public List<? extends IComment> getChildComments() {
        // Hands back the list field itself, possibly null, typed as IComment for callers of the
        // interface.
        return subCommentList;
    }

    /**
     * getId and getCommentId return the same field.
     */
    public String getId() {
        return id;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * The commenter's avatar, shown as the head photo.
     */
    public void setAvatar(String avatar) {
        this.headPhoto = avatar;
    }

    /**
     * The commenter's name, shown as the nick name.
     */
    public void setName(String name) {
        this.nickName = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getIsCommentLike() {
        return isCommentLike;
    }

    public void setIsCommentLike(int isCommentLike) {
        this.isCommentLike = isCommentLike;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getChildTotalCount() {
        return childTotalCount;
    }

    /**
     * Not tied to subCommentList: changing one leaves the other as it was.
     */
    public void setChildTotalCount(int childTotalCount) {
        this.childTotalCount = childTotalCount;
    }

    public List<Comment> getSubCommentList() {
        return subCommentList;
    }

    public void setSubCommentList(List<Comment> subCommentList) {
        this.subCommentList = subCommentList;
    }
}
