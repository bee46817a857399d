/*
 * Wraps a list of rows in the shared BaseResult fields, one row per answered question. Each row
 * holds a single int and can be written to a Parcel and rebuilt from it.
 */
package com.solnovik.exampletest.bean.xingce;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * Whether each answered question was right: answer_ 1 right, 0 wrong. A row is Parcelable so the
 * answer sheet can be handed to its fragment.
 */
public class CorrectAnswerResult extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Parcelable {
        private int answer_;

        /**
         * Reads back the one int that writeToParcel writes. A field added to the row must be read
         * here in the same order it is written there.
         */
        protected DataBean(Parcel in) {
            answer_ = in.readInt();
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
            dest.writeInt(answer_);
        }

        public int getAnswer_() {
            return answer_;
        }
    }
}
