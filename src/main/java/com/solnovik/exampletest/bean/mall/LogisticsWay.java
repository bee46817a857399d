/*
 * Describes a delivery option as a postage amount, an integer id and a name, with value equality
 * over all three and Android Parcel support. writeToParcel and the Parcel constructor share one
 * field order (postage, logisticsWayId, name), and OrderData embeds an instance by writing it
 * through writeParcelable.
 */
package com.solnovik.exampletest.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class LogisticsWay  implements Parcelable {

    private double postage;
    private int logisticsWayId;
    private String name;

    public LogisticsWay() {
    }

    /**
     * postage and logisticsWayId are compared with == on their primitive values, while name uses
     * null-tolerant Objects.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LogisticsWay that = (LogisticsWay) o;
        return that.postage == postage &&
                logisticsWayId == that.logisticsWayId &&
                Objects.equals(name, that.name);
    }

    public int getLogisticsWayId() {
        return logisticsWayId;
    }

    public String getName() {
        return name;
    }

    public double getPostage() {
        return postage;
    }

    /**
     * Combines postage (boxed to Double), the id and the name, matching the fields equals checks.
     */
    @Override
    public int hashCode() {
        return Objects.hash(postage, logisticsWayId, name);
    }

    public void setLogisticsWayId(int logisticsWayId) {
        this.logisticsWayId = logisticsWayId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPostage(double postage) {
        this.postage = postage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the double first, then the int, then the String; a Parcel stores no field names, so
     * only this order tells the reader what each value is.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.postage);
        dest.writeInt(this.logisticsWayId);
        dest.writeString(this.name);
    }

    /**
     * Mirror of writeToParcel; reading these values in any other order would misalign every later
     * value.
     */
    protected LogisticsWay(Parcel in) {
        this.postage = in.readDouble();
        this.logisticsWayId = in.readInt();
        this.name = in.readString();
    }

    /**
     * Platform factory used to rebuild a LogisticsWay, including when OrderData reads it back with
     * readParcelable.
     */
    public static final Creator<LogisticsWay> CREATOR = new Creator<LogisticsWay>() {
        @Override
        public LogisticsWay createFromParcel(Parcel source) {
            return new LogisticsWay(source);
        }

        @Override
        public LogisticsWay[] newArray(int size) {
            return new LogisticsWay[size];
        }
    };
}
