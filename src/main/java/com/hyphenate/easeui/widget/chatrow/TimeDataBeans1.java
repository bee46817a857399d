/*
 * Parcelable holder for a position split into two halves, half_first and half_second. Each half
 * has a plain flag, a conflict flag, a name, an int colour and a tag flag. Values come in through
 * the constructor or setters and are carried in a Parcel: writeToParcel writes the eleven fields
 * in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order. The class keeps values as given and checks none of them.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeDataBeans1 implements Parcelable {

    private int position;
    private boolean half_first;
    private boolean half_second;
    private boolean half_first_conflict;
    private boolean half_second_conflict;

    private String half_first_name;
    /**
     * Copied through the parcel unchanged with writeInt and readInt.
     */
    private int half_first_color;
    private String half_second_name;
    private int half_second_color;

    private boolean has_half_first_tag;
    /**
     * The capital T is part of this field's name and its accessors' names.
     */
    private boolean has_half_second_Tag;


    /**
     * Argument order is not the field order: names and colours sit between the half flags and the
     * tag flags, and the two conflict flags come last. Adjacent booleans can be swapped by a
     * caller without a compile error, so keep calls in exactly this order.
     */
    public TimeDataBeans1(int position, boolean half_first, boolean half_second, String half_first_name, int half_first_color, String half_second_name, int half_second_color, boolean has_half_first_tag, boolean has_half_second_Tag, boolean half_first_conflict,boolean half_second_conflict) {
        this.position = position;
        this.half_first = half_first;
        this.half_second = half_second;
        this.half_first_name = half_first_name;
        this.half_first_color = half_first_color;
        this.half_second_name = half_second_name;
        this.half_second_color = half_second_color;
        this.has_half_first_tag = has_half_first_tag;
        this.has_half_second_Tag = has_half_second_Tag;
        this.half_first_conflict =half_first_conflict;
        this.half_second_conflict =half_second_conflict;
    }


    /**
     * Reads must mirror writeToParcel one for one; adding or moving a field on only one side
     * shifts every later read onto the wrong value.
     */
    protected TimeDataBeans1(Parcel in) {
        position = in.readInt();
        // Booleans travel as bytes: true is written as 1 and any non-zero byte reads back as true.
        half_first = in.readByte() != 0;
        half_second = in.readByte() != 0;
        // A name written as null reads back as null.
        half_first_name = in.readString();
        half_first_color = in.readInt();
        half_second_name = in.readString();
        half_second_color = in.readInt();
        has_half_first_tag = in.readByte() != 0;
        has_half_second_Tag = in.readByte() != 0;
        half_first_conflict = in.readByte() != 0;
        half_second_conflict = in.readByte() != 0;
    }

    /**
     * Android finds this field by name to rebuild instances when unparcelling, so it must stay
     * public, static and final.
     */
    public static final Creator<TimeDataBeans1> CREATOR = new Creator<TimeDataBeans1>() {
        @Override
        public TimeDataBeans1 createFromParcel(Parcel in) {
            return new TimeDataBeans1(in);
        }

        @Override
        public TimeDataBeans1[] newArray(int size) {
            // Only the array is allocated here; its elements start as null.
            return new TimeDataBeans1[size];
        }
    };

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

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the contract with the Parcel constructor: position, the two half flags,
        // the first name and colour, the second name and colour, the tag flags, then the conflict
        // flags.
        parcel.writeInt(position);
        parcel.writeByte((byte) (half_first ? 1 : 0));
        parcel.writeByte((byte) (half_second ? 1 : 0));
        parcel.writeString(half_first_name);
        parcel.writeInt(half_first_color);
        parcel.writeString(half_second_name);
        parcel.writeInt(half_second_color);
        parcel.writeByte((byte) (has_half_first_tag ? 1 : 0));
        parcel.writeByte((byte) (has_half_second_Tag ? 1 : 0));
        parcel.writeByte((byte) (half_first_conflict ? 1 : 0));
        parcel.writeByte((byte) (half_second_conflict ? 1 : 0));
    }
}
