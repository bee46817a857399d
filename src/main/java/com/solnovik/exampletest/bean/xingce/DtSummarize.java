package com.solnovik.exampletest.bean.xingce;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One summary point the user writes for an essay: the point itself and what they add to it.
 * Parcelable so the list can go from one step screen to the next.
 */
public class DtSummarize implements Parcelable, MultiItemEntity {

    private String summarize;
    private String supplement;
    /** 0 marks the "add" row at the end of an editable list; any other value a written point. */
    private int type;

    public DtSummarize() {
    }

    public DtSummarize(int type) {
        this.type = type;
    }

    protected DtSummarize(Parcel in) {
        summarize = in.readString();
        supplement = in.readString();
        type = in.readInt();
    }

    public static final Creator<DtSummarize> CREATOR = new Creator<DtSummarize>() {
        @Override
        public DtSummarize createFromParcel(Parcel in) {
            return new DtSummarize(in);
        }

        @Override
        public DtSummarize[] newArray(int size) {
            return new DtSummarize[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(summarize);
        dest.writeString(supplement);
        dest.writeInt(type);
    }

    /**
     * The summary lists pick each row's layout by its position, so every point reports type 0.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    public String getSummarize() {
        return summarize;
    }

    public void setSummarize(String summarize) {
        this.summarize = summarize;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSupplement() {
        return supplement;
    }

    public void setSupplement(String supplement) {
        this.supplement = supplement;
    }
}
