/*
 * Holds one record made of a netDiskUrl string, two long ids, a boolean flag, a title, an exam
 * time and a paper id, and passes it through a Parcel. Instances come either from the no-arg
 * constructor plus setters or from the seven-argument constructor. CREATOR rebuilds them through
 * the protected Parcel constructor, which reads the fields in exactly the order writeToParcel
 * writes them.
 */
package com.solnovik.exampletest.ui.training.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ProvinceActualListInfo implements Parcelable {
   private String netDiskUrl;

   /**
    * Written with writeLong and read with readLong, so the full 64-bit range survives the round
    * trip. The same holds for productItemId.
    */
   private long productId;

   private long productItemId;

   /**
    * Travels as one byte, 1 or 0, because there is no boolean write here.
    */
   private boolean isNew;

   private String title;

   private String examTime;

   private String  paperId;


    public String getNetDiskUrl() {
        return netDiskUrl;
    }

    public void setNetDiskUrl(String netDiskUrl) {
        this.netDiskUrl = netDiskUrl;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public long getProductItemId() {
        return productItemId;
    }

    public void setProductItemId(long productItemId) {
        this.productItemId = productItemId;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExamTime() {
        return examTime;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format. Inserting, removing or swapping a write without the
        // same change in the Parcel constructor shifts every later field. For example, a long
        // would then be read where a string was written.
        dest.writeString(this.netDiskUrl);
        dest.writeLong(this.productId);
        dest.writeLong(this.productItemId);
        dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeString(this.examTime);
        dest.writeString(this.paperId);
    }

    public ProvinceActualListInfo() {
    }

    protected ProvinceActualListInfo(Parcel in) {
        this.netDiskUrl = in.readString();
        this.productId = in.readLong();
        this.productItemId = in.readLong();
        // Any non-zero byte reads back as true.
        this.isNew = in.readByte() != 0;
        this.title = in.readString();
        this.examTime = in.readString();
        this.paperId = in.readString();
    }

    /**
     * Sets all seven fields in one call. The arguments follow the same order as the writes in
     * writeToParcel.
     */
    public ProvinceActualListInfo(String netDiskUrl, long productId, long productItemId, boolean isNew, String title, String examTime, String paperId) {
        this.netDiskUrl = netDiskUrl;
        this.productId = productId;
        this.productItemId = productItemId;
        this.isNew = isNew;
        this.title = title;
        this.examTime = examTime;
        this.paperId = paperId;
    }

    public static final Parcelable.Creator<ProvinceActualListInfo> CREATOR = new Parcelable.Creator<ProvinceActualListInfo>() {
        @Override
        public ProvinceActualListInfo createFromParcel(Parcel source) {
            return new ProvinceActualListInfo(source);
        }

        @Override
        public ProvinceActualListInfo[] newArray(int size) {
            return new ProvinceActualListInfo[size];
        }
    };
}
