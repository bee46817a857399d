/*
 * Models one knowledge point: a type code, its data text, an annotation, a string list, a serious
 * value and a display number. Equality and hashing depend on the type and data alone, so a
 * collection can find a stored point through any instance with the same pair. The point can be
 * passed between Android components as a Parcel, written and read in one fixed field order.
 */
package com.solnovik.exampletest.bean.xingce;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 知识点实体
 */
public class MineCheckPoint implements Parcelable {

    private int checkPointType;
    private String annotation;
    private String data;
    private List<String> mList;
    private String serious;

    public void setCheckPointType(int checkPointType) {
        this.checkPointType = checkPointType;
    }

    public int getCheckPointType() {
        return checkPointType;
    }

    /**
     * Per-type ordinal, 1 by default; CheckPointCollection rewrites it when points are added or
     * removed.
     */
    private int number;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * A fresh point starts as type 0 with number 1, the first of type 0.
     */
    public MineCheckPoint() {
        checkPointType = 0;
        number = 1;
    }

    public String getAnnotation() {
        return annotation;
    }

    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getSerious() {
        return serious;
    }

    public void setSerious(String serious) {
        this.serious = serious;
    }

    public List<String> getmList() {
        return mList;
    }

    public void setmList(List<String> mList) {
        this.mList = mList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is type, annotation, data, number, list, serious; the Parcel constructor must read the
     * same sequence, or every later field shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(checkPointType);
        dest.writeString(annotation);
        dest.writeString(data);
        dest.writeInt(number);
        dest.writeStringList(mList);
        dest.writeString(serious);
    }

    protected MineCheckPoint(Parcel in) {
        checkPointType = in.readInt();
        annotation = in.readString();
        data = in.readString();
        number = in.readInt();
        mList = in.createStringArrayList();
        serious = in.readString();
    }

    /**
     * Ignores number, annotation, mList and serious, so two points that differ only in those
     * fields count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MineCheckPoint that = (MineCheckPoint) o;

        if (checkPointType != that.checkPointType) return false;
        return data.equals(that.data);
    }

    /**
     * Combines the same two fields as equals (31 times the type plus data's hash), so equal points
     * always land in the same hash bucket.
     */
    @Override
    public int hashCode() {
        int result = checkPointType;
        result = 31 * result + data.hashCode();
        return result;
    }

    public static final Creator<MineCheckPoint> CREATOR = new Creator<MineCheckPoint>() {
        @Override
        public MineCheckPoint createFromParcel(Parcel in) {
            return new MineCheckPoint(in);
        }

        @Override
        public MineCheckPoint[] newArray(int size) {
            return new MineCheckPoint[size];
        }
    };
}
