/*
 * Holds one topic with its text, dates, counts, the user's follow and answer flags, its answers
 * and its materials, and copies all of them through a Parcel. The two lists are written last with
 * writeTypedList and rebuilt with createTypedArrayList using the CREATOR of AnswerBean and of
 * ResourseBean. Each element class must therefore be Parcelable, and the read order must match the
 * write order field for field. Setters exist only for the two flags, so no counts change when the
 * flags do.
 */
package com.solnovik.exampletest.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A thinking-training, document or generalization topic, with its first answers. Parcelable: the
 * full-text page gets it in its intent.
 */
public class ThinkingTopicBean implements Parcelable {

    private String id;
    private String title;
    private String content;
    /** The date as shown. */
    private String date;
    /** The release date, in epoch milliseconds. */
    private long releaseDate;
    /** The teacher's review, shown after the release date. */
    private String reviewContent;
    private int answerCount;
    private int followCount;
    /** 1 when the user follows the topic. */
    private int isFollow;
    /** 1 when the user answered the topic. */
    private int isAnswer;
    private List<AnswerBean> answers;
    /** The reference materials. */
    private List<ResourseBean> resourses;

    public ThinkingTopicBean() {
    }

    protected ThinkingTopicBean(Parcel in) {
        id = in.readString();
        title = in.readString();
        content = in.readString();
        date = in.readString();
        releaseDate = in.readLong();
        reviewContent = in.readString();
        answerCount = in.readInt();
        followCount = in.readInt();
        isFollow = in.readInt();
        isAnswer = in.readInt();
        // createTypedArrayList reads the length that writeTypedList stored; a list written as null
        // comes back as null, and an empty list comes back as an empty list.
        answers = in.createTypedArrayList(AnswerBean.CREATOR);
        // Must come after answers, because both lists share one stream; swapping the two reads
        // would make AnswerBean.CREATOR parse material data.
        resourses = in.createTypedArrayList(ResourseBean.CREATOR);
    }

    public static final Creator<ThinkingTopicBean> CREATOR = new Creator<ThinkingTopicBean>() {
        @Override
        public ThinkingTopicBean createFromParcel(Parcel in) {
            return new ThinkingTopicBean(in);
        }

        @Override
        public ThinkingTopicBean[] newArray(int size) {
            return new ThinkingTopicBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(date);
        dest.writeLong(releaseDate);
        dest.writeString(reviewContent);
        dest.writeInt(answerCount);
        dest.writeInt(followCount);
        dest.writeInt(isFollow);
        dest.writeInt(isAnswer);
        // Written after all the scalar fields, matching the Parcel constructor; a new scalar field
        // must go in at the same place on both sides.
        dest.writeTypedList(answers);
        dest.writeTypedList(resourses);
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public long getReleaseDate() {
        return releaseDate;
    }

    public String getReviewContent() {
        return reviewContent;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getIsFollow() {
        return isFollow;
    }

    /**
     * Only changes the flag; followCount is a separate field and is not updated here.
     */
    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getIsAnswer() {
        return isAnswer;
    }

    /**
     * Only changes the flag; answerCount and the answers list stay as they were.
     */
    public void setIsAnswer(int isAnswer) {
        this.isAnswer = isAnswer;
    }

    public List<AnswerBean> getAnswers() {
        return answers;
    }

    public List<ResourseBean> getResourses() {
        return resourses;
    }
}
