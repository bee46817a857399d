/*
 * Carries a mall order's shipping address through an Android Parcel. The parcel constructor and
 * writeToParcel must handle the same seven fields in the same order: six strings, then the default
 * flag as one byte. CREATOR is the static field Android looks up to rebuild instances from a
 * parcel.
 */
package com.solnovik.exampletest.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The shipping address of a mall order, as the order carries it.
 */
public class ReceiptAddress implements Parcelable {
    private String receiverName;
    private String receiverMobile;
    private String receiverProvince;
    private String receiverCity;
    private String receiverDistrict;
    private String receiverAddress;
    private boolean isDefault;

    public ReceiptAddress() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Swapping two readString calls
     * would silently put, say, the city into the province, because a parcel carries no field
     * names.
     */
    protected ReceiptAddress(Parcel in) {
        receiverName = in.readString();
        receiverMobile = in.readString();
        receiverProvince = in.readString();
        receiverCity = in.readString();
        receiverDistrict = in.readString();
        receiverAddress = in.readString();
        // A byte of 0 reads as false and any other value as true, matching the 1 or 0 that
        // writeToParcel writes.
        isDefault = in.readByte() != 0;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getReceiverProvince() {
        return receiverProvince;
    }

    public String getReceiverCity() {
        return receiverCity;
    }

    public String getReceiverDistrict() {
        return receiverDistrict;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public boolean isDefault() {
        return isDefault;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(receiverName);
        dest.writeString(receiverMobile);
        dest.writeString(receiverProvince);
        dest.writeString(receiverCity);
        dest.writeString(receiverDistrict);
        dest.writeString(receiverAddress);
        // The flag goes out as byte 1 for true and 0 for false, and it must stay last to line up
        // with the constructor's final readByte.
        dest.writeByte((byte) (isDefault ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no special content flags are reported.
        return 0;
    }

    /**
     * Android looks this field up by name to rebuild a ReceiptAddress from a parcel.
     */
    public static final Creator<ReceiptAddress> CREATOR = new Creator<ReceiptAddress>() {
        @Override
        public ReceiptAddress createFromParcel(Parcel source) {
            return new ReceiptAddress(source);
        }

        @Override
        public ReceiptAddress[] newArray(int size) {
            return new ReceiptAddress[size];
        }
    };
}
