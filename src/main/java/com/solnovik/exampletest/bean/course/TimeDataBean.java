/*
 * Describes one position in a time grid that is split into two halves. Each half has its own
 * present flag, name, color int, tag flag, conflict flag and summary count. Because the class is
 * Parcelable, writeToParcel and the Parcel constructor must move all thirteen fields in the same
 * order and as the same types, or later reads pick up the wrong bytes. It also implements
 * MultiItemEntity, and every instance reports item type 0.
 */
package com.solnovik.exampletest.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TimeDataBean implements Parcelable, MultiItemEntity {
    /**
     * Index of this entry, stored as given with no bounds check.
     */
    private int position;
    private boolean half_first; //是否有早间schedule标志
    private boolean half_second; //是否有下午schedule标志
    private String half_first_name; //早间schedule名称
    /**
     * Stored as an int and passed unchanged through the Parcel with writeInt and readInt.
     */
    private int half_first_color; // 早间标签标志颜色
    private String half_second_name; // 下午schedule名称
    private int half_second_color; // 下午标签标志颜色

    private boolean has_half_first_tag; // 是否开展早间标签
    private boolean has_half_second_Tag; // 是否开展下午标签

    private boolean half_first_conflict; //早间课程表冲突
    private boolean half_second_conflict; //下午课程表冲突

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
     * These two counts are written and read last in the Parcel. The 11-argument constructor leaves
     * both of them at 0.
     */
    private int half_first_summarize; //上午课程标签统计
    private int half_second_summarize; // 下午课程表标签统计
    /**
     * Leaves every boolean false, every int 0 and both names null, so an entry can be built up
     * field by field with the setters.
     */
    public TimeDataBean() {

    }

    /**
     * Reads the fields in the exact order writeToParcel writes them: an int, two bytes, a string,
     * an int, a string, an int, four bytes, then two ints. Each boolean arrives as one byte, and
     * any nonzero byte reads back as true.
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
     * Sets eleven of the thirteen fields. half_first_summarize and half_second_summarize stay 0
     * until their setters are called.
     */
    public TimeDataBean(int position, boolean half_first, boolean half_second, String half_first_name, int half_first_color, String half_second_name, int half_second_color, boolean has_half_first_tag, boolean has_half_second_Tag, boolean half_first_conflict, boolean half_second_conflict) {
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

    /**
     * Android finds this public static field by name when it unmarshals the type. createFromParcel
     * rebuilds an entry through the Parcel constructor, and newArray returns an array of nulls.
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

    public int getHalf_first_color() {
        return half_first_color;
    }

    public String getHalf_first_name() {
        return half_first_name;
    }

    public int getHalf_second_color() {
        return half_second_color;
    }

    public String getHalf_second_name() {
        return half_second_name;
    }

    public int getPosition() {
        return position;
    }

    public boolean isHalf_first() {
        return half_first;
    }

    public boolean isHalf_second() {
        return half_second;
    }

    public boolean isHas_half_first_tag() {
        return has_half_first_tag;
    }

    public boolean isHas_half_second_Tag() {
        return has_half_second_Tag;
    }

    public void setHalf_first(boolean half_first) {
        this.half_first = half_first;
    }

    public void setHalf_first_color(int half_first_color) {
        this.half_first_color = half_first_color;
    }

    public void setHalf_first_name(String half_first_name) {
        this.half_first_name = half_first_name;
    }

    public void setHalf_second(boolean half_second) {
        this.half_second = half_second;
    }

    public void setHalf_second_color(int half_second_color) {
        this.half_second_color = half_second_color;
    }

    public void setHalf_second_name(String half_second_name) {
        this.half_second_name = half_second_name;
    }

    public void setHas_half_first_tag(boolean has_half_first_tag) {
        this.has_half_first_tag = has_half_first_tag;
    }

    public void setHas_half_second_Tag(boolean has_half_second_Tag) {
        this.has_half_second_Tag = has_half_second_Tag;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Returns 0 because none of the flattened fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each boolean becomes the byte 1 or 0. For example, half_first = true and half_second = false
     * writes 1 then 0, which the Parcel constructor reads back as true then false. Names may be
     * null, because writeString accepts null and readString returns it. A new field must be added
     * here and in the constructor at the same position.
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
     * Always returns 0, so an adapter that switches on item type puts every TimeDataBean into one
     * layout group.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Lists all thirteen fields, with both names wrapped in single quotes. A null name therefore
     * prints as 'null'.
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
}
