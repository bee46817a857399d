/*
 * Carries one exam-skill lesson, with its video and audio addresses, between pages as a
 * Parcelable. The Parcel constructor has to read the six strings and then the watch count in the
 * same order that writeToParcel writes them. A field added on one side only shifts every later
 * value.
 */
package com.solnovik.exampletest.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An exam-skill lesson: a video or an audio with its introduction. Parcelable: the lesson pages
 * get it in their intents and arguments.
 */
public class ExamSkillBean implements Parcelable {

    private String name;
    private String description;
    /** The introduction, as HTML. */
    private String introduction;
    private String imageUrl;
    private String mp4Url;
    private String mp3Url;
    /** How many people learnt it. */
    private int watchNumber;

    public ExamSkillBean() {
    }

    protected ExamSkillBean(Parcel in) {
        name = in.readString();
        description = in.readString();
        introduction = in.readString();
        imageUrl = in.readString();
        mp4Url = in.readString();
        mp3Url = in.readString();
        // watchNumber is written last as an int, so it has to stay the last read. It arrives as 0
        // when the sender never set it.
        watchNumber = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild the lesson from an intent or an
     * arguments bundle.
     */
    public static final Creator<ExamSkillBean> CREATOR = new Creator<ExamSkillBean>() {
        @Override
        public ExamSkillBean createFromParcel(Parcel in) {
            return new ExamSkillBean(in);
        }

        @Override
        public ExamSkillBean[] newArray(int size) {
            return new ExamSkillBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares no file descriptors among the parceled fields, which holds because
        // only strings and an int are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(introduction);
        dest.writeString(imageUrl);
        dest.writeString(mp4Url);
        dest.writeString(mp3Url);
        dest.writeInt(watchNumber);
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMp4Url() {
        return mp4Url;
    }

    public String getMp3Url() {
        return mp3Url;
    }

    public int getWatchNumber() {
        return watchNumber;
    }
}
