/*
 * Holds one interview question: its stem and its parsing, each as text plus an ImageBean, with the
 * scene name and inspection point, and flattens all of it into a Parcel so the whole question can
 * cross screen boundaries. position, total and expand are view state that ride in the same Parcel
 * as the server fields.
 */
package com.solnovik.exampletest.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One interview question with its parsing. Parcelable: it is handed to the question and parsing
 * fragments through their arguments. position and total are filled in by the screen, not the
 * server.
 */
public class InterviewQuestionBean implements Parcelable {

    private String id;
    private String sceneName;
    private String stemContent;
    private ImageBean stemImage;
    private String parsingContent;
    private ImageBean parsingImage;
    private String inspectionPoint;
    private int position;
    private int total;
    private boolean expand;

    public InterviewQuestionBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; the two ImageBean fields use ImageBean's
     * class loader so readParcelable can find its CREATOR.
     */
    protected InterviewQuestionBean(Parcel in) {
        id = in.readString();
        sceneName = in.readString();
        stemContent = in.readString();
        stemImage = in.readParcelable(ImageBean.class.getClassLoader());
        parsingContent = in.readString();
        parsingImage = in.readParcelable(ImageBean.class.getClassLoader());
        inspectionPoint = in.readString();
        position = in.readInt();
        total = in.readInt();
        // expand is stored as one byte, 1 for true; any non-zero byte reads back as true.
        expand = in.readByte() != 0;
    }

    public static final Creator<InterviewQuestionBean> CREATOR = new Creator<InterviewQuestionBean>() {
        @Override
        public InterviewQuestionBean createFromParcel(Parcel in) {
            return new InterviewQuestionBean(in);
        }

        @Override
        public InterviewQuestionBean[] newArray(int size) {
            return new InterviewQuestionBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(sceneName);
        dest.writeString(stemContent);
        // writeParcelable records the ImageBean's class name before its fields, so a null image
        // writes only a null marker and reads back as null.
        dest.writeParcelable(stemImage, flags);
        dest.writeString(parsingContent);
        dest.writeParcelable(parsingImage, flags);
        dest.writeString(inspectionPoint);
        // position and total come after the strings and images; a new field must be added at the
        // same point in both this method and the Parcel constructor.
        dest.writeInt(position);
        dest.writeInt(total);
        dest.writeByte((byte) (expand ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public String getStemContent() {
        return stemContent;
    }

    public ImageBean getStemImage() {
        return stemImage;
    }

    public String getParsingContent() {
        return parsingContent;
    }

    public ImageBean getParsingImage() {
        return parsingImage;
    }

    public String getInspectionPoint() {
        return inspectionPoint;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isExpand() {
        return expand;
    }

    /**
     * expand is never set from the JSON, so it starts false and only changes through this setter;
     * it still survives a Parcel round trip.
     */
    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
