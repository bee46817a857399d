package com.solnovik.exampletest.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A coupon of the user. Parcelable: the order page hands the chosen one to the coupon picker and
 * gets it back in a bundle.
 */
public class CouponBean implements Parcelable {

    private String id;
    /** The discount, in yuan, as shown. */
    private String amount;
    /** The least order amount the coupon needs, in yuan, as shown. */
    private String conditions;
    private String description;
    /** Expiry, in epoch milliseconds. */
    private long expireTime;
    /** 1 when the coupon may be used on the order being placed, 0 when not. */
    private int available;
    /** The coupon list it came from: 0 unused, 1 used, 2 expired. */
    private int status;
    /** Not in the JSON: whether it is the coupon chosen for the order. */
    private boolean selected;

    public CouponBean() {
    }

    protected CouponBean(Parcel in) {
        id = in.readString();
        amount = in.readString();
        conditions = in.readString();
        description = in.readString();
        expireTime = in.readLong();
        available = in.readInt();
        status = in.readInt();
        selected = in.readByte() != 0;
    }

    public static final Creator<CouponBean> CREATOR = new Creator<CouponBean>() {
        @Override
        public CouponBean createFromParcel(Parcel in) {
            return new CouponBean(in);
        }

        @Override
        public CouponBean[] newArray(int size) {
            return new CouponBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(amount);
        dest.writeString(conditions);
        dest.writeString(description);
        dest.writeLong(expireTime);
        dest.writeInt(available);
        dest.writeInt(status);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public String getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public String getConditions() {
        return conditions;
    }

    public String getDescription() {
        return description;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getAvailable() {
        return available;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
