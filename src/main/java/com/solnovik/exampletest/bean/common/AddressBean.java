/*
 * Holds one delivery address and carries it between screens as a Parcelable. writeToParcel writes
 * four strings and then an int, and the Parcel constructor reads them back in that same order.
 * Adding a field means adding it at the same position in both, or every later value is read into
 * the wrong field.
 */
package com.solnovik.exampletest.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A delivery address of the user. Parcelable: the address screens pass it in intents.
 */
public class AddressBean implements Parcelable {

    private String id;
    /** The area and the street, joined by "-". */
    private String address;
    private String mobile;
    private String name;
    /** 1 for the default address, 0 otherwise. */
    private int isDefault;

    /**
     * Leaves every string null and isDefault 0.
     */
    public AddressBean() {
    }

    protected AddressBean(Parcel in) {
        id = in.readString();
        address = in.readString();
        mobile = in.readString();
        name = in.readString();
        isDefault = in.readInt();
    }

    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel in) {
            return new AddressBean(in);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(address);
        dest.writeString(mobile);
        dest.writeString(name);
        dest.writeInt(isDefault);
    }

    /**
     * Takes isDefault as the same 1-or-0 int the field holds.
     */
    public AddressBean(String id, String address, String mobile, String name, int isDefault) {
        this.id = id;
        this.address = address;
        this.mobile = mobile;
        this.name = name;
        this.isDefault = isDefault;
    }

    public String getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    /**
     * Despite the is prefix, this returns the int flag, so callers test it against 1, e.g.
     * isDefault() == 1 for the default address.
     */
    public int isDefault() {
        return isDefault;
    }
}
