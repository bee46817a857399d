package com.solnovik.exampletest.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The shipping address of a mall order, as the order carries it.
 */
public class ReceiptAddress implements Parcelable {

    public ReceiptAddress() {
    }

    protected ReceiptAddress(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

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
