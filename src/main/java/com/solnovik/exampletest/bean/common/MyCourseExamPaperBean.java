package com.solnovik.exampletest.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The exam paper of a lesson. Parcelable: the exam paper lists get them in their arguments.
 */
public class MyCourseExamPaperBean implements Parcelable {

    private String courseId;
    private String name;
    private String url;
    /** The task made for the paper; blank until the user starts it. */
    private String taskId;
    /** Not in the JSON: the 1-based number of the lesson it belongs to. */
    private int position;

    public MyCourseExamPaperBean() {
    }

    protected MyCourseExamPaperBean(Parcel in) {
        courseId = in.readString();
        name = in.readString();
        url = in.readString();
        taskId = in.readString();
        position = in.readInt();
    }

    public static final Creator<MyCourseExamPaperBean> CREATOR = new Creator<MyCourseExamPaperBean>() {
        @Override
        public MyCourseExamPaperBean createFromParcel(Parcel in) {
            return new MyCourseExamPaperBean(in);
        }

        @Override
        public MyCourseExamPaperBean[] newArray(int size) {
            return new MyCourseExamPaperBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(courseId);
        dest.writeString(name);
        dest.writeString(url);
        dest.writeString(taskId);
        dest.writeInt(position);
    }

    public String getCourseId() {
        return courseId;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
