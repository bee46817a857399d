/*
 * Stores one node record both as a Room row in table FiveNodeBean and as a Parcelable that can
 * travel between Android components. A new object gets a random UUID key and the current
 * wall-clock time from field initializers, and the public constructor fills the remaining columns.
 * writeToParcel and the Parcel constructor form a pair that must list the same nine fields in the
 * same order, because the Parcel is read back positionally.
 */
package com.solnovik.exampletest.bean.storage;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.UUID;

@Entity(tableName = "FiveNodeBean")
public class FiveNodeBean implements Parcelable {
    /**
     * The UUID string is created per instance, so two objects built from the same arguments still
     * have different keys; setId_ is how an existing row's key is kept.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    private String id_ = UUID.randomUUID().toString();
    @ColumnInfo(name = "nodeId")
    private String nodeId;
    @ColumnInfo(name = "trainId")
    private String trainId;
    @ColumnInfo(name = "type")
    private int type;
    @ColumnInfo(name = "title")
    private String title;
    @ColumnInfo(name = "desc")
    private String desc;
    @ColumnInfo(name = "examCount")
    private int examCount;
    @ColumnInfo(name = "isNodeFinish")
    private int isNodeFinish;
    /**
     * Milliseconds since the epoch at object creation, not at insertion.
     */
    @ColumnInfo(name = "time")
    private long time = System.currentTimeMillis();

    /**
     * Leaves id_ and time at their initializer values; for example, building a node with examCount
     * 3 and isNodeFinish 0 yields a fresh UUID and the current clock time alongside those two
     * numbers.
     */
    public FiveNodeBean(String nodeId, String trainId, int type, String title, String desc, int examCount, int isNodeFinish) {
        this.nodeId = nodeId;
        this.trainId = trainId;
        this.type = type;
        this.title = title;
        this.desc = desc;
        this.examCount = examCount;
        this.isNodeFinish = isNodeFinish;
    }

    /**
     * Field initializers run before this body and each read then overwrites them, so the copy
     * keeps the sender's id_ and time rather than a new UUID and timestamp.
     */
    protected FiveNodeBean(Parcel in) {
        id_ = in.readString();
        nodeId = in.readString();
        trainId = in.readString();
        type = in.readInt();
        title = in.readString();
        desc = in.readString();
        examCount = in.readInt();
        isNodeFinish = in.readInt();
        time = in.readLong();
    }

    /**
     * newArray returns an array of the requested size with every slot null.
     */
    public static final Creator<FiveNodeBean> CREATOR = new Creator<FiveNodeBean>() {
        @Override
        public FiveNodeBean createFromParcel(Parcel in) {
            return new FiveNodeBean(in);
        }

        @Override
        public FiveNodeBean[] newArray(int size) {
            return new FiveNodeBean[size];
        }
    };

    public String getDesc() {
        return desc;
    }

    public int getExamCount() {
        return examCount;
    }

    @NonNull
    public String getId_() {
        return id_;
    }

    public int getIsNodeFinish() {
        return isNodeFinish;
    }

    public String getNodeId() {
        return nodeId;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getTrainId() {
        return trainId;
    }

    public int getType() {
        return type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExamCount(int examCount) {
        this.examCount = examCount;
    }

    public void setId_(@NonNull String id_) {
        this.id_ = id_;
    }

    public void setIsNodeFinish(int isNodeFinish) {
        this.isNodeFinish = isNodeFinish;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrainId(String trainId) {
        this.trainId = trainId;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "FiveNodeBean{" +
                "id_='" + id_ + '\'' +
                ", nodeId='" + nodeId + '\'' +
                ", trainId='" + trainId + '\'' +
                ", type=" + type +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", examCount=" + examCount +
                ", isNodeFinish=" + isNodeFinish +
                ", time=" + time +
                '}';
    }


    /**
     * Write order is id_, nodeId, trainId, type, title, desc, examCount, isNodeFinish, time;
     * adding a field means adding it at the same position here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id_);
        dest.writeString(nodeId);
        dest.writeString(trainId);
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeInt(examCount);
        dest.writeInt(isNodeFinish);
        dest.writeLong(time);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
