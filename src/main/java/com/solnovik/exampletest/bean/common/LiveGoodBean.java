package com.solnovik.exampletest.bean.common;

/**
 * A live course on sale, or bought by the user.
 */
public class LiveGoodBean {

    private String id;
    private String goodsId;
    private String curriculumId;
    private String name;
    private String coverImage;
    private String labelName;
    private KtTeacherBean teacher;
    /** 1 when the user bought it. */
    private int payed;
    /** 1 not started, 2 on air, 4 replay ready. */
    private int status;
    /** The time left before the start, as shown. */
    private String remainTime;
    /** Epoch milliseconds. */
    private long startTime;
    /** In milliseconds. */
    private long playDuration;
    /** The live or replay room address. */
    private String url;
    private String preUrl;

    public String getId() {
        return id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getCurriculumId() {
        return curriculumId;
    }

    public String getName() {
        return name;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getLabelName() {
        return labelName;
    }

    public KtTeacherBean getTeacher() {
        return teacher;
    }

    public int getPayed() {
        return payed;
    }

    public void setPayed(int payed) {
        this.payed = payed;
    }

    public int getStatus() {
        return status;
    }

    public String getRemainTime() {
        return remainTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getPlayDuration() {
        return playDuration;
    }

    public String getUrl() {
        return url;
    }

    public String getPreUrl() {
        return preUrl;
    }
}
