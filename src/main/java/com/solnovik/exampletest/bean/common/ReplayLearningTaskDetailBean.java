package com.solnovik.exampletest.bean.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A task in a replay-learning list: a course (view type 1), a live room (2), a question entry (3)
 * or an essay record (4).
 */
public class ReplayLearningTaskDetailBean implements MultiItemEntity {

    /** 1 to 4, as above. */
    private int viewType;
    /** For courses: 1 a written-exam course, anything else an interview course. */
    private int contentType;
    /** The course, exam or essay id. */
    private String id;
    private String learningTaskId;
    private String roomId;
    private String name;
    /** For courses the length in milliseconds; for tests the number of questions. */
    private int playDuration;
    /** For tests the number done; for question entries the line shown under the name. */
    private String rate;
    private String recordId;
    private String reviewId;
    /** 2 when the teacher has given feedback. */
    private int reviewStatus;
    private String remark;
    /** Epoch milliseconds. */
    private long startTime;
    private int status;
    /**
     * For courses: 1 recorded, 2 live; for question entries: 1 after-class questions, 2 wrong
     * questions; for essays: 4 a big essay.
     */
    private int type;
    /** Not in the JSON: the icon of a question entry. */
    private int icon;

    /** Makes a question entry (view type 3), which is built in the app rather than loaded. */
    public ReplayLearningTaskDetailBean(int contentType, String id, String learningTaskId, String roomId, String name,
                                        int playDuration, String rate, String recordId, String reviewId, int reviewStatus,
                                        String remark, long startTime, int status, int type) {
        this.viewType = 3;
        this.contentType = contentType;
        this.id = id;
        this.learningTaskId = learningTaskId;
        this.roomId = roomId;
        this.name = name;
        this.playDuration = playDuration;
        this.rate = rate;
        this.recordId = recordId;
        this.reviewId = reviewId;
        this.reviewStatus = reviewStatus;
        this.remark = remark;
        this.startTime = startTime;
        this.status = status;
        this.type = type;
    }

    @Override
    public int getItemType() {
        return viewType;
    }

    public int getViewType() {
        return viewType;
    }

    public int getContentType() {
        return contentType;
    }

    public String getId() {
        return id;
    }

    public String getLearningTaskId() {
        return learningTaskId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getName() {
        return name;
    }

    public int getPlayDuration() {
        return playDuration;
    }

    public String getRate() {
        return rate;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getReviewId() {
        return reviewId;
    }

    public void setReviewId(String reviewId) {
        this.reviewId = reviewId;
    }

    public int getReviewStatus() {
        return reviewStatus;
    }

    public String getRemark() {
        return remark;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
