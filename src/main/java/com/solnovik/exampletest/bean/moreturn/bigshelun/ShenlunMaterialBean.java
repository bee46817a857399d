package com.solnovik.exampletest.bean.moreturn.bigshelun;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The materials of an essay exam, one text per material. A material is Parcelable so the list can
 * go along to every step screen.
 */
public class ShenlunMaterialBean extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Parcelable {
        private String content_;

        protected DataBean(Parcel in) {
            content_ = in.readString();
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(content_);
        }

        public String getContent_() {
            return content_;
        }
    }
}
