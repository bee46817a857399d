package com.solnovik.exampletest.bean.shenlun.step;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The materials of an essay question, one text per material. A material is Parcelable so the list can go along to
 * every step screen.
 */
public class S_MaterialBean extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Parcelable {
        private String content_;
        private List<String> seg_list;

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            content_ = in.readString();
            seg_list = in.createStringArrayList();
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
            dest.writeStringList(seg_list);
        }

        public String getContent_() {
            return content_;
        }

        public void setContent_(String content_) {
            this.content_ = content_;
        }

        /** The material's text cut into its sentences, for picking check points. */
        public List<String> getSeg_list() {
            return seg_list;
        }
    }
}
