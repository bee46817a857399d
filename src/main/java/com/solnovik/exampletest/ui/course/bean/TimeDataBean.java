/*
 * Holds the state of one slot split into a first and a second half, plus an int position. Each
 * half carries a flag, a name, a color int, a tag flag, a conflict flag and a summarize count. The
 * object can travel through Intents and Bundles as a Parcelable: writeToParcel writes the fields
 * in a fixed order, and the Parcel constructor reads them back in that same order. Through
 * MultiItemEntity it also serves as a list item, and every other member only gets or sets one
 * field.
 */
package com.solnovik.exampletest.ui.course.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TimeDataBean implements Parcelable, MultiItemEntity {
    private int position;//所在项目
    private boolean half_first;
    private boolean half_second;
    private String half_first_name;
    private int half_first_color;
    private String half_second_name;
    private int half_second_color;
    private boolean has_half_first_tag;
    /**
     * The capital T in this name is repeated in its getter, its setter and the constructor
     * parameter, so any reference must spell it the same way.
     */
    private boolean has_half_second_Tag;
    private boolean half_first_conflict;
    private boolean half_second_conflict;
    private int half_first_summarize;
    private int half_second_summarize;


    /**
     * Rebuilds an instance by reading thirteen values in exactly the order writeToParcel wrote
     * them. A Parcel stores no field names, so adding, removing or moving a read on one side only
     * shifts every later value into the wrong field. Any nonzero byte reads back as true.
     */
    protected TimeDataBean(Parcel in) {
        position = in.readInt();
        half_first = in.readByte() != 0;
        half_second = in.readByte() != 0;
        half_first_name = in.readString();
        half_first_color = in.readInt();
        half_second_name = in.readString();
        half_second_color = in.readInt();
        has_half_first_tag = in.readByte() != 0;
        has_half_second_Tag = in.readByte() != 0;
        half_first_conflict = in.readByte() != 0;
        half_second_conflict = in.readByte() != 0;
        half_first_summarize = in.readInt();
        half_second_summarize = in.readInt();
    }

    /**
     * Writes the int position, then two flag bytes, then a name and a color for each half, then
     * four flag bytes, then the two summarize counts. Booleans go out as byte 1 or 0. The flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeByte((byte) (half_first ? 1 : 0));
        dest.writeByte((byte) (half_second ? 1 : 0));
        dest.writeString(half_first_name);
        dest.writeInt(half_first_color);
        dest.writeString(half_second_name);
        dest.writeInt(half_second_color);
        dest.writeByte((byte) (has_half_first_tag ? 1 : 0));
        dest.writeByte((byte) (has_half_second_Tag ? 1 : 0));
        dest.writeByte((byte) (half_first_conflict ? 1 : 0));
        dest.writeByte((byte) (half_second_conflict ? 1 : 0));
        dest.writeInt(half_first_summarize);
        dest.writeInt(half_second_summarize);
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds instances, and arrays of them, from a parcel through this field, and
     * Parcelable requires it to be public, static and named CREATOR.
     */
    public static final Creator<TimeDataBean> CREATOR = new Creator<TimeDataBean>() {
        @Override
        public TimeDataBean createFromParcel(Parcel in) {
            return new TimeDataBean(in);
        }

        @Override
        public TimeDataBean[] newArray(int size) {
            return new TimeDataBean[size];
        }
    };

    public int getHalf_first_summarize() {
        return half_first_summarize;
    }

    public void setHalf_first_summarize(int half_first_summarize) {
        this.half_first_summarize = half_first_summarize;
    }

    public int getHalf_second_summarize() {
        return half_second_summarize;
    }

    public void setHalf_second_summarize(int half_second_summarize) {
        this.half_second_summarize = half_second_summarize;
    }

    /**
     * Leaves every field at its Java default: 0, false, or null for the two names.
     */
    public TimeDataBean() {

    }

    /**
     * Sets eleven of the thirteen fields; both summarize counts stay 0 until their setters are
     * called.
     */
    public TimeDataBean(int position, boolean half_first, boolean half_second, String half_first_name,
                        int half_first_color, String half_second_name, int half_second_color,
                        boolean has_half_first_tag, boolean has_half_second_Tag,
                        boolean half_first_conflict, boolean half_second_conflict) {
        this.position = position;
        this.half_first = half_first;
        this.half_second = half_second;
        this.half_first_name = half_first_name;
        this.half_first_color = half_first_color;
        this.half_second_name = half_second_name;
        this.half_second_color = half_second_color;
        this.has_half_first_tag = has_half_first_tag;
        this.has_half_second_Tag = has_half_second_Tag;
        this.half_first_conflict = half_first_conflict;
        this.half_second_conflict = half_second_conflict;
    }

    public int getHalf_first_color() {
        return half_first_color;
    }

    public void setHalf_first_color(int half_first_color) {
        this.half_first_color = half_first_color;
    }

    public int getHalf_second_color() {
        return half_second_color;
    }

    public void setHalf_second_color(int half_second_color) {
        this.half_second_color = half_second_color;
    }

    public String getHalf_first_name() {
        return half_first_name;
    }

    public void setHalf_first_name(String half_first_name) {
        this.half_first_name = half_first_name;
    }

    public String getHalf_second_name() {
        return half_second_name;
    }

    public void setHalf_second_name(String half_second_name) {
        this.half_second_name = half_second_name;
    }

    public boolean isHalf_first() {
        return half_first;
    }

    public void setHalf_first(boolean half_first) {
        this.half_first = half_first;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isHalf_second() {
        return half_second;
    }

    public void setHalf_second(boolean half_second) {
        this.half_second = half_second;
    }

    public boolean isHas_half_first_tag() {
        return has_half_first_tag;
    }

    public void setHas_half_first_tag(boolean has_half_first_tag) {
        this.has_half_first_tag = has_half_first_tag;
    }

    public boolean isHas_half_second_Tag() {
        return has_half_second_Tag;
    }

    public void setHas_half_second_Tag(boolean has_half_second_Tag) {
        this.has_half_second_Tag = has_half_second_Tag;
    }

    public boolean isHalf_first_conflict() {
        return half_first_conflict;
    }

    public void setHalf_first_conflict(boolean half_first_conflict) {
        this.half_first_conflict = half_first_conflict;
    }

    public boolean isHalf_second_conflict() {
        return half_second_conflict;
    }

    public void setHalf_second_conflict(boolean half_second_conflict) {
        this.half_second_conflict = half_second_conflict;
    }

    /**
     * Prints every field, with each name in single quotes; a null name prints as null.
     */
    @Override
    public String toString() {
        return "TimeBean{" +
                "position=" + position +
                ", half_first=" + half_first +
                ", half_second=" + half_second +
                ", half_first_name='" + half_first_name + '\'' +
                ", half_first_color=" + half_first_color +
                ", half_second_name='" + half_second_name + '\'' +
                ", half_second_color=" + half_second_color +
                ", has_half_first_tag=" + has_half_first_tag +
                ", has_half_second_Tag=" + has_half_second_Tag +
                ", half_first_conflict=" + half_first_conflict +
                ", half_second_conflict=" + half_second_conflict +
                ", half_first_summarize=" + half_first_summarize +
                ", half_second_summarize=" + half_second_summarize +
                '}';
    }

    /**
     * Always returns 0, so a multi-type adapter puts every instance in the same view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
