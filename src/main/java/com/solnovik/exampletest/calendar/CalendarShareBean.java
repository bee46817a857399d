package com.solnovik.exampletest.calendar;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Calendar entries shared into a chat: each item is a time slot (its key, such as "9:30"), the hour it starts in
 * and the entry's name.
 */
public class CalendarShareBean {

    public static class ItemBean implements Parcelable {

        public static final Creator<ItemBean> CREATOR = new Creator<ItemBean>() {
            @Override
            public ItemBean createFromParcel(Parcel in) {
                return new ItemBean(in.readString(), in.readInt(), in.readString());
            }

            @Override
            public ItemBean[] newArray(int size) {
                return new ItemBean[size];
            }
        };

        private String key;
        private int id;
        private String name;

        public ItemBean(String key, int id, String name) {
            this.key = key;
            this.id = id;
            this.name = name;
        }

        public String getKey() {
            return key;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
            dest.writeInt(id);
            dest.writeString(name);
        }
    }
}
