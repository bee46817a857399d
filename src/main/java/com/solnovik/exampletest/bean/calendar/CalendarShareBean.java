package com.solnovik.exampletest.bean.calendar;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A day's schedule as it is shared: one item per half hour that has a plan, with its time ("8:30") as its key, the hour it
 * falls in and what is planned.
 */
public class CalendarShareBean {

    public static class ItemBean implements Parcelable {

        private String key;
        private int position;
        private String name;

        public ItemBean(String key, String name) {
            this.key = key;
            this.name = name;
        }

        public ItemBean(String key, int position, String name) {
            this(key, name);
            this.position = position;
        }

        protected ItemBean(Parcel in) {
            this(in.readString(), in.readInt(), in.readString());
        }

        public String getKey() {
            return key;
        }

        public int getPosition() {
            return position;
        }

        public String getName() {
            return name;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
            dest.writeInt(position);
            dest.writeString(name);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ItemBean> CREATOR = new Creator<ItemBean>() {
            @Override
            public ItemBean createFromParcel(Parcel in) {
                return new ItemBean(in);
            }

            @Override
            public ItemBean[] newArray(int size) {
                return new ItemBean[size];
            }
        };
    }
}
