/*
 * Wraps the list of SpecialTrainingInfo items so the whole list can be passed as one Parcelable.
 * Its only state is that list, and the getter and setter hand it over by reference.
 */
package com.solnovik.exampletest.ui.training.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SpecialTrainingDetailList implements Parcelable{
    private ArrayList<SpecialTrainingInfo> essayChoices;

    public ArrayList<SpecialTrainingInfo> getEssayChoices() {
        return essayChoices;
    }

    public void setEssayChoices(ArrayList<SpecialTrainingInfo> essayChoices) {
        this.essayChoices = essayChoices;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each element is written through its own writeToParcel. The Parcel constructor rebuilds
        // them with SpecialTrainingInfo.CREATOR, and a null list reads back as null.
        dest.writeTypedList(this.essayChoices);
    }

    public SpecialTrainingDetailList() {
    }

    protected SpecialTrainingDetailList(Parcel in) {
        this.essayChoices = in.createTypedArrayList(SpecialTrainingInfo.CREATOR);
    }

    public static final Parcelable.Creator<SpecialTrainingDetailList> CREATOR = new Parcelable.Creator<SpecialTrainingDetailList>() {
        @Override
        public SpecialTrainingDetailList createFromParcel(Parcel source) {
            return new SpecialTrainingDetailList(source);
        }

        @Override
        public SpecialTrainingDetailList[] newArray(int size) {
            return new SpecialTrainingDetailList[size];
        }
    };
}
