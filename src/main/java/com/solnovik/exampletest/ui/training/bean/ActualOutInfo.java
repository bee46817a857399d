/*
 * Holds one selectable item with an id, selection and target flags, a year range and a province,
 * and makes it Parcelable. Parceling writes and reads id, isTarget, minYear, maxYear and province
 * in one fixed order. equals and hashCode use that same set of fields, so the selection flag takes
 * part in neither.
 */
package com.solnovik.exampletest.ui.training.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class ActualOutInfo implements Parcelable {
    private int id;
    private boolean isSelected;
    private boolean isTarget;
    private int minYear;
    private int maxYear;

    public boolean isTarget() {
        return isTarget;
    }

    public void setTarget(boolean target) {
        isTarget = target;
    }

    public int getMinYear() {
        return minYear;
    }

    public void setMinYear(int minYear) {
        this.minYear = minYear;
    }

    public int getMaxYear() {
        return maxYear;
    }

    public void setMaxYear(int maxYear) {
        this.maxYear = maxYear;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    private String province;

    /**
     * Sets only the id. The flags start false, both years start at 0 and province starts null.
     */
    public ActualOutInfo(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Returns 0 because no field holds a file descriptor, the only content this flag reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor exactly, since a Parcel holds values by
        // position, not by name.
        dest.writeInt(this.id);
        // The boolean is stored as a byte, 1 for true and 0 for false. On reading, any nonzero
        // byte counts as true.
        dest.writeByte(this.isTarget ? (byte) 1 : (byte) 0);
        dest.writeInt(this.minYear);
        dest.writeInt(this.maxYear);
        dest.writeString(this.province);
    }

    public ActualOutInfo() {
    }

    protected ActualOutInfo(Parcel in) {
        this.id = in.readInt();
        this.isTarget = in.readByte() != 0;
        this.minYear = in.readInt();
        this.maxYear = in.readInt();
        this.province = in.readString();
    }

    public static final Parcelable.Creator<ActualOutInfo> CREATOR = new Parcelable.Creator<ActualOutInfo>() {
        @Override
        public ActualOutInfo createFromParcel(Parcel source) {
            return new ActualOutInfo(source);
        }

        @Override
        public ActualOutInfo[] newArray(int size) {
            return new ActualOutInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        // Example: two items with id 3, the same target flag, years 2010 to 2015 and a null
        // province are equal even if only one is selected. Objects.equals allows province to be
        // null on either side.
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ActualOutInfo that = (ActualOutInfo) o;
        return id == that.id &&
                isTarget == that.isTarget &&
                minYear == that.minYear &&
                maxYear == that.maxYear &&
                Objects.equals(province, that.province);
    }

    @Override
    public int hashCode() {

        // Hashes exactly the fields that equals compares, so equal items always give equal hash
        // codes.
        return Objects.hash(id, isTarget, minYear, maxYear, province);
    }
}
