/*
 * Room entity for table TimeBean holding a content string and a remind-time string, keyed by a
 * random UUID string. It is also Parcelable, so instances can be passed between Android
 * components. The Parcel constructor and writeToParcel must keep the same field order (id, then
 * content, then remindTime), or an unparcelled object gets its fields swapped.
 */
package com.solnovik.exampletest.stroge.sp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.UUID;

@Entity(tableName = "TimeBean")
public class TimeBean implements Parcelable {

    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "id")
    private String id_ = UUID.randomUUID().toString();

    @ColumnInfo(name = "content")
    private String content;
    /**
     * Kept as a plain string; this class does no parsing or format check on it.
     */
    @ColumnInfo(name = "remindTime")
    private String remindTime;

    /**
     * Overwrites the initializer's UUID with the parcelled id, so a round trip keeps the same
     * primary key.
     */
    protected TimeBean(Parcel in) {
        id_ = in.readString();
        content = in.readString();
        remindTime = in.readString();
    }

    public TimeBean(String content, String remindTime) {
        this.content = content;
        this.remindTime = remindTime;
    }

    @NonNull
    public String getId_() {
        return id_;
    }

    public void setId_(@NonNull String id_) {
        this.id_ = id_;
    }

    public static final Creator<TimeBean> CREATOR = new Creator<TimeBean>() {
        @Override
        public TimeBean createFromParcel(Parcel in) {
            return new TimeBean(in);
        }

        @Override
        public TimeBean[] newArray(int size) {
            return new TimeBean[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id_);
        dest.writeString(content);
        dest.writeString(remindTime);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }
}
