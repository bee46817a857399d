/*
 * Wraps a list of BaseTopicalInfo questions together with a train order id, a success flag and a
 * status code, and makes the whole group Parcelable. The list is written with writeTypedList and
 * rebuilt with BaseTopicalInfo.CREATOR, so each question's own field order applies inside it. A
 * null list stays null, and any other list comes back as an ArrayList.
 */
package com.solnovik.exampletest.ui.training.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BaseTopicalInfoB implements Parcelable {
    private String trainOrderId;

    public String getTrainOrderId() {
        return trainOrderId;
    }

    public void setTrainOrderId(String trainOrderId) {
        this.trainOrderId = trainOrderId;
    }

    public List<BaseTopicalInfo> getAdministrativeAptitudeTestList() {
        return administrativeAptitudeTestList;
    }

    public void setAdministrativeAptitudeTestList(List<BaseTopicalInfo> administrativeAptitudeTestList) {
        this.administrativeAptitudeTestList = administrativeAptitudeTestList;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private List<BaseTopicalInfo> administrativeAptitudeTestList;
    private boolean success;
    private int status;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.trainOrderId);
        dest.writeTypedList(this.administrativeAptitudeTestList);
        // success is stored as one byte, 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeInt(this.status);
    }

    public BaseTopicalInfoB() {
    }

    protected BaseTopicalInfoB(Parcel in) {
        // Reads must follow the writes exactly: id string, list, success byte, then status int.
        // Reordering only one side shifts every later value.
        this.trainOrderId = in.readString();
        this.administrativeAptitudeTestList = in.createTypedArrayList(BaseTopicalInfo.CREATOR);
        this.success = in.readByte() != 0;
        this.status = in.readInt();
    }

    public static final Parcelable.Creator<BaseTopicalInfoB> CREATOR = new Parcelable.Creator<BaseTopicalInfoB>() {
        @Override
        public BaseTopicalInfoB createFromParcel(Parcel source) {
            return new BaseTopicalInfoB(source);
        }

        @Override
        public BaseTopicalInfoB[] newArray(int size) {
            return new BaseTopicalInfoB[size];
        }
    };
}
