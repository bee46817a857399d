/*
 * Describes one kind of calendar entry both as a Room row and as a Parcelable. The four fields map
 * to the columns st_id, name, color and abandoned, and the parcel carries the same four in the
 * same order. The field initializer gives every new object a random UUID text as its key. The
 * parcel constructor and setSt_id can then overwrite that key.
 */
package com.solnovik.exampletest.bean.xingce;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.UUID;

/**
 * Room table "schedule_type": a kind of calendar entry (class, training, reading ...) with the
 * colour it is drawn in. It is Parcelable so the kinds can be handed between the calendar
 * screens.
 */
@Entity(tableName = "schedule_type")
public class ScheduleType implements Parcelable {

    /**
     * The initializer runs for every instance, including one rebuilt from a parcel, before the
     * constructor body runs. A random UUID makes two kinds created on the device very unlikely to
     * share a key.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "st_id")
    private String st_id = UUID.randomUUID().toString();
    @ColumnInfo(name = "name")
    private String name;
    @ColumnInfo(name = "color")
    private int color;
    @ColumnInfo(name = "abandoned")
    private boolean abandoned;

    @Ignore
    public ScheduleType() {
    }

    /**
     * Each kind built here gets a fresh random id.
     */
    public ScheduleType(int color, String name) {
        this.color = color;
        this.name = name;
    }

    /**
     * Must read in writeToParcel's order: st_id, name, color, abandoned. abandoned comes back true
     * for any nonzero byte.
     */
    protected ScheduleType(Parcel in) {
        st_id = in.readString();
        name = in.readString();
        color = in.readInt();
        abandoned = in.readByte() != 0;
    }

    public static final Creator<ScheduleType> CREATOR = new Creator<ScheduleType>() {
        @Override
        public ScheduleType createFromParcel(Parcel in) {
            return new ScheduleType(in);
        }

        @Override
        public ScheduleType[] newArray(int size) {
            return new ScheduleType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(st_id);
        dest.writeString(name);
        dest.writeInt(color);
        dest.writeByte((byte) (abandoned ? 1 : 0));
    }

    @NonNull
    public String getSt_id() {
        return st_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isAbandoned() {
        return abandoned;
    }

    /**
     * Replaces the primary key, so afterwards this object stands for a different row.
     */
    public void setSt_id(@NonNull String st_id) {
        this.st_id = st_id;
    }

    public void setAbandoned(boolean abandoned) {
        this.abandoned = abandoned;
    }
}
