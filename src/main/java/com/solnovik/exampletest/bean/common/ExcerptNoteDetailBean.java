package com.solnovik.exampletest.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An excerpt in an excerpt book. Parcelable: the list screens hand it to the detail screen.
 */
public class ExcerptNoteDetailBean implements Parcelable {

    private String id;
    private String content;
    /** Epoch milliseconds. */
    private long createTime;
    /** The user's rating, 0 to 5. */
    private int star;
    /** Not in the JSON: whether the excerpt is ticked for a batch action. */
    private boolean selected;

    public ExcerptNoteDetailBean() {
    }

    protected ExcerptNoteDetailBean(Parcel in) {
        id = in.readString();
        content = in.readString();
        createTime = in.readLong();
        star = in.readInt();
        selected = in.readByte() != 0;
    }

    public static final Creator<ExcerptNoteDetailBean> CREATOR = new Creator<ExcerptNoteDetailBean>() {
        @Override
        public ExcerptNoteDetailBean createFromParcel(Parcel in) {
            return new ExcerptNoteDetailBean(in);
        }

        @Override
        public ExcerptNoteDetailBean[] newArray(int size) {
            return new ExcerptNoteDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(content);
        dest.writeLong(createTime);
        dest.writeInt(star);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getStar() {
        return star;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
