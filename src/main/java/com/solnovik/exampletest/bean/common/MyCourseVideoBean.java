package com.solnovik.exampletest.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A lesson of a course: a video or a live lesson, with its handout and exam paper. Parcelable:
 * the lesson lists get them in their arguments.
 */
public class MyCourseVideoBean implements Parcelable {

    private String id;
    private String name;
    /** 1 a video, 2 a live lesson. */
    private int videoType;
    /** The video, live or replay address. */
    private String url;
    /** The trial or replay preview address. */
    private String preUrl;
    /** In milliseconds. */
    private long playDuration;
    /** Epoch milliseconds. */
    private long startTime;
    /** The live status: 1 not started, 2 on air, 4 replay ready. */
    private int status;
    /** 0 not learnt, 1 learning, 2 learnt. */
    private int learningStatus;
    /** In percent. */
    private int learningProgressRate;
    /** 1 when the lesson may be marked learnt. */
    private int markable;
    /** 1 when the user marked the lesson learnt. */
    private int isMarkLearned;
    /** 1 on the lesson the user watched last. */
    private int lastLearning;
    private MyCourseHandoutBean handouts;
    private MyCourseExamPaperBean examPaper;
    /** Not in the JSON: whether the list is in marking mode. */
    private boolean markButton;
    /** Not in the JSON: whether the row is the one picked. */
    private boolean selected;

    public MyCourseVideoBean() {
    }

    protected MyCourseVideoBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        videoType = in.readInt();
        url = in.readString();
        preUrl = in.readString();
        playDuration = in.readLong();
        startTime = in.readLong();
        status = in.readInt();
        learningStatus = in.readInt();
        learningProgressRate = in.readInt();
        markable = in.readInt();
        isMarkLearned = in.readInt();
        lastLearning = in.readInt();
        handouts = in.readParcelable(MyCourseHandoutBean.class.getClassLoader());
        examPaper = in.readParcelable(MyCourseExamPaperBean.class.getClassLoader());
        markButton = in.readByte() != 0;
        selected = in.readByte() != 0;
    }

    public static final Creator<MyCourseVideoBean> CREATOR = new Creator<MyCourseVideoBean>() {
        @Override
        public MyCourseVideoBean createFromParcel(Parcel in) {
            return new MyCourseVideoBean(in);
        }

        @Override
        public MyCourseVideoBean[] newArray(int size) {
            return new MyCourseVideoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(videoType);
        dest.writeString(url);
        dest.writeString(preUrl);
        dest.writeLong(playDuration);
        dest.writeLong(startTime);
        dest.writeInt(status);
        dest.writeInt(learningStatus);
        dest.writeInt(learningProgressRate);
        dest.writeInt(markable);
        dest.writeInt(isMarkLearned);
        dest.writeInt(lastLearning);
        dest.writeParcelable(handouts, flags);
        dest.writeParcelable(examPaper, flags);
        dest.writeByte((byte) (markButton ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getVideoType() {
        return videoType;
    }

    public String getUrl() {
        return url;
    }

    public String getPreUrl() {
        return preUrl;
    }

    public long getPlayDuration() {
        return playDuration;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getLearningStatus() {
        return learningStatus;
    }

    public void setLearningStatus(int learningStatus) {
        this.learningStatus = learningStatus;
    }

    public int getLearningProgressRate() {
        return learningProgressRate;
    }

    public void setLearningProgressRate(int learningProgressRate) {
        this.learningProgressRate = learningProgressRate;
    }

    public int getMarkable() {
        return markable;
    }

    public int getIsMarkLearned() {
        return isMarkLearned;
    }

    public void setIsMarkLearned(int isMarkLearned) {
        this.isMarkLearned = isMarkLearned;
    }

    public int getLastLearning() {
        return lastLearning;
    }

    public void setLastLearning(int lastLearning) {
        this.lastLearning = lastLearning;
    }

    public MyCourseHandoutBean getHandouts() {
        return handouts;
    }

    public MyCourseExamPaperBean getExamPaper() {
        return examPaper;
    }

    public boolean isMarkButton() {
        return markButton;
    }

    public void setMarkButton(boolean markButton) {
        this.markButton = markButton;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
