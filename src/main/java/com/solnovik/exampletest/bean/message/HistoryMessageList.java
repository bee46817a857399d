/*
 * Holds one history message (ids, status, type, title, content, url, read flag and two times) and
 * lets it be passed between Android components as a Parcelable. writeToParcel writes the fields in
 * a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. The two must be changed together, or every later field is read from the wrong slot. The
 * getters and setters only read and replace single fields.
 */
package com.solnovik.exampletest.bean.message;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 历史消息的实体List
 */
public class HistoryMessageList implements Parcelable {
    private String content_;
    private long create_time_;
    private String employee_id_;
    private int fail_time_;
    private String id_;
    private int is_read;
    private long push_time_;
    private String status_;
    private String title_;
    private String type_;
    private String url_;

    /**
     * The only declared constructor, so the class has no no-argument constructor. Its read order
     * mirrors writeToParcel field for field; for example, push_time_ is the fourth value and a
     * long in both.
     */
    protected HistoryMessageList(Parcel in) {
        id_ = in.readString();
        status_ = in.readString();
        employee_id_ = in.readString();
        push_time_ = in.readLong();
        fail_time_ = in.readInt();
        is_read = in.readInt();
        type_ = in.readString();
        content_ = in.readString();
        url_ = in.readString();
        create_time_ = in.readLong();
        title_ = in.readString();
    }

    /**
     * Android looks this field up by name to rebuild instances from a Parcel, so it must stay
     * public, static, final and named CREATOR.
     */
    public static final Creator<HistoryMessageList> CREATOR = new Creator<HistoryMessageList>() {
        @Override
        public HistoryMessageList createFromParcel(Parcel in) {
            return new HistoryMessageList(in);
        }

        @Override
        public HistoryMessageList[] newArray(int size) {
            return new HistoryMessageList[size];
        }
    };

    public String getContent_() {
        return content_;
    }

    public long getCreate_time_() {
        return create_time_;
    }

    public String getEmployee_id_() {
        return employee_id_;
    }

    public int getFail_time_() {
        return fail_time_;
    }

    public String getId_() {
        return id_;
    }

    public int getIs_read() {
        return is_read;
    }

    public long getPush_time_() {
        return push_time_;
    }

    public String getStatus_() {
        return status_;
    }

    public String getTitle_() {
        return title_;
    }

    public String getType_() {
        return type_;
    }

    public String getUrl_() {
        return url_;
    }

    public void setContent_(String content_) {
        this.content_ = content_;
    }

    public void setCreate_time_(long create_time_) {
        this.create_time_ = create_time_;
    }

    public void setEmployee_id_(String employee_id_) {
        this.employee_id_ = employee_id_;
    }

    public void setFail_time_(int fail_time_) {
        this.fail_time_ = fail_time_;
    }

    public void setId_(String id_) {
        this.id_ = id_;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public void setPush_time_(long push_time_) {
        this.push_time_ = push_time_;
    }

    public void setStatus_(String status_) {
        this.status_ = status_;
    }

    public void setTitle_(String title_) {
        this.title_ = title_;
    }

    public void setType_(String type_) {
        this.type_ = type_;
    }

    public void setUrl_(String url_) {
        this.url_ = url_;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings may be null: writeString stores a null marker and readString returns null, so null
     * fields survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id_);
        dest.writeString(status_);
        dest.writeString(employee_id_);
        dest.writeLong(push_time_);
        dest.writeInt(fail_time_);
        dest.writeInt(is_read);
        dest.writeString(type_);
        dest.writeString(content_);
        dest.writeString(url_);
        dest.writeLong(create_time_);
        dest.writeString(title_);
    }
}
