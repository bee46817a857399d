/*
 * Holds one download's progress (bytes received so far, the expected total and an optional file
 * name) and can travel between Android components either as a Parcel or through Java
 * serialization.
 */
package com.solnovik.exampletest.client.download;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class DownLoadStateBean implements Serializable, Parcelable {
    private long downloaded;
    private long total;


    private String fileName;


    /**
     * Leaves fileName null; writeToParcel then writes a null string, which the Parcel constructor
     * reads back as null.
     */
    public DownLoadStateBean(long downloaded,long total){
        this.downloaded = downloaded;
        this.total = total;

    }

    public long getTotal() {
        return total;
    }

    public String getFileName() {
        return fileName;
    }

    public long getDownloaded() {
        return downloaded;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setDownloaded(long downloaded) {
        this.downloaded = downloaded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.downloaded);
        parcel.writeLong(this.total);
        parcel.writeString(this.fileName);
    }

    public DownLoadStateBean(long downloaded,long total,String fileName){
        this.downloaded = downloaded;
        this.total = total;
        this.fileName  =fileName;
    }

    protected DownLoadStateBean(Parcel in){
        this.downloaded = in.readLong();
        this.total = in.readLong();
        this.fileName = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate arrays of them.
     */
    public static final Creator<DownLoadStateBean> CREATOR = new Creator<DownLoadStateBean>() {
        @Override
        public DownLoadStateBean createFromParcel(Parcel source) {
            return new DownLoadStateBean(source);
        }

        @Override
        public DownLoadStateBean[] newArray(int size) {
            return new DownLoadStateBean[size];
        }
    };
}
