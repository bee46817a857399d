/*
 * Carries one large question section of a mock exam, with title, content, order, timing, accuracy,
 * right and total counts and report id, together with its list of topic beans, and makes it
 * Parcelable. Gson fills the content field from either JSON key named in its annotation.
 * writeToParcel and the Parcel constructor used by CREATOR must keep the same field order,
 * including the topic list that goes last. The accessors only read and replace fields.
 */
package com.solnovik.exampletest.bean.mockexam;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BigTopicListBean  implements Parcelable{

    private int accuracy;
    /**
     * Gson fills this field from the key content_ or its alternate content, and writes it out
     * under content_.
     */
    @SerializedName(value = "content_",alternate = {"content"})
    private String content;
    private long duration;
    private String examThreeType;
    private String id;
    private int order;
    private String reportId;
    private String title;
    private int topicRightTotal;
    private int topicTotal;
    /**
     * May be null: writeTypedList records a null list as a length of -1, and createTypedArrayList
     * turns that back into null.
     */
    private List<TopicListBean> topicList;

    /**
     * Mirrors writeToParcel exactly, with accuracy first and the topic list last. Title is read
     * second even though it is declared later, so the read order must follow the write order, not
     * the field order.
     */
    protected BigTopicListBean(Parcel in) {
        accuracy = in.readInt();
        title = in.readString();
        content = in.readString();
        duration = in.readLong();
        examThreeType = in.readString();
        id = in.readString();
        order = in.readInt();
        reportId = in.readString();
        topicRightTotal = in.readInt();
        topicTotal = in.readInt();
        // Each element is rebuilt with TopicListBean.CREATOR, so the elements must have been
        // written by writeTypedList from TopicListBean objects.
        topicList = in.createTypedArrayList(TopicListBean.CREATOR);
    }

    public static final Creator<BigTopicListBean> CREATOR = new Creator<BigTopicListBean>() {
        @Override
        public BigTopicListBean createFromParcel(Parcel in) {
            return new BigTopicListBean(in);
        }

        @Override
        public BigTopicListBean[] newArray(int size) {
            return new BigTopicListBean[size];
        }
    };

    public int getAccuracy() {
        return accuracy;
    }

    public String getContent() {
        return content;
    }

    public long getDuration() {
        return duration;
    }

    public String getExamThreeType() {
        return examThreeType;
    }

    public String getId() {
        return id;
    }

    public int getOrder() {
        return order;
    }

    public String getReportId() {
        return reportId;
    }

    public String getTitle() {
        return title;
    }

    public List<TopicListBean> getTopicList() {
        return topicList;
    }

    public int getTopicRightTotal() {
        return topicRightTotal;
    }

    public int getTopicTotal() {
        return topicTotal;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setExamThreeType(String exam_three_type_) {
        this.examThreeType = exam_three_type_;
    }

    public void setId(String id_) {
        this.id = id_;
    }

    public void setOrder(int order_) {
        this.order = order_;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setTitle(String title_) {
        this.title = title_;
    }

    public void setTopicList(List<TopicListBean> topicList) {
        this.topicList = topicList;
    }

    public void setTopicRightTotal(int topic_right_total) {
        this.topicRightTotal = topic_right_total;
    }

    public void setTopicTotal(int topic_total) {
        this.topicTotal = topic_total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here must be read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(accuracy);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeLong(duration);
        dest.writeString(examThreeType);
        dest.writeString(id);
        dest.writeInt(order);
        dest.writeString(reportId);
        dest.writeInt(topicRightTotal);
        dest.writeInt(topicTotal);
        dest.writeTypedList(topicList);
    }
}
