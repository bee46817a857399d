/*
 * Wraps one DataBean with two lists: materials and requirements. Both item types can be written to
 * a Parcel and rebuilt from one, each through writeToParcel and a protected constructor that reads
 * the fields back in the same order. CREATOR is the object Android calls to do the rebuilding.
 * Neither item type has a public constructor or any setter.
 */
package com.solnovik.exampletest.bean.training.xiaoshenlun;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * An essay question: its materials and its requirements (the sub-questions). A requirement's
 * number is the step the user is at; status "0" not started, "1" in progress, "2" done. Both are
 * Parcelable so they can go along to every step screen.
 */
public class X_ChooseBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MaterialListBean> materialList;
        private List<RequireListBean> requireList;

        public List<MaterialListBean> getMaterialList() {
            return materialList;
        }

        public List<RequireListBean> getRequireList() {
            return requireList;
        }

        public static class MaterialListBean implements Parcelable {
            private String content;

            /**
             * Reads the single content text written by writeToParcel; a null content comes back as
             * null.
             */
            protected MaterialListBean(Parcel in) {
                content = in.readString();
            }

            public static final Creator<MaterialListBean> CREATOR = new Creator<MaterialListBean>() {
                @Override
                public MaterialListBean createFromParcel(Parcel in) {
                    return new MaterialListBean(in);
                }

                @Override
                public MaterialListBean[] newArray(int size) {
                    return new MaterialListBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(content);
            }

            public String getContent() {
                return content;
            }
        }

        public static class RequireListBean implements Parcelable {
            private String requireId;
            private String trainingId;
            private String title;
            private List<String> contentList;
            /**
             * Has no null state; it is 0 when never set.
             */
            private int number;
            /**
             * Kept as text, so checks against it must compare strings such as "0", not numbers.
             */
            private String status;

            /**
             * Reads six values in the order writeToParcel writes them: requireId, trainingId,
             * title, contentList, number, status. Adding a field means adding it at the same place
             * in both methods; otherwise every later value is read from the wrong position.
             */
            protected RequireListBean(Parcel in) {
                requireId = in.readString();
                trainingId = in.readString();
                title = in.readString();
                // A list written as null comes back as null, not as an empty list.
                contentList = in.createStringArrayList();
                number = in.readInt();
                status = in.readString();
            }

            /**
             * Android calls createFromParcel for each item when a RequireListBean or a list of
             * them is read back; newArray only makes an empty array.
             */
            public static final Creator<RequireListBean> CREATOR = new Creator<RequireListBean>() {
                @Override
                public RequireListBean createFromParcel(Parcel in) {
                    return new RequireListBean(in);
                }

                @Override
                public RequireListBean[] newArray(int size) {
                    return new RequireListBean[size];
                }
            };

            @Override
            public int describeContents() {
                // Returns 0 because none of the written values is a file descriptor.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(requireId);
                dest.writeString(trainingId);
                dest.writeString(title);
                dest.writeStringList(contentList);
                dest.writeInt(number);
                dest.writeString(status);
            }

            public String getRequireId() {
                return requireId;
            }

            public String getTrainingId() {
                return trainingId;
            }

            public String getTitle() {
                return title;
            }

            public List<String> getContentList() {
                return contentList;
            }

            public int getNumber() {
                return number;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
