/*
 * Wraps one DataBean holding the picked analysis text and two parallel lists of points. Both point
 * types carry the same parentText and childText with setters. Only WriteAnalysisBean can be
 * written to a Parcel and rebuilt from one, through writeToParcel and its Parcel constructor, and
 * these two must keep the same field order.
 */
package com.solnovik.exampletest.bean.training.bigshenlun;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

/**
 * The analysis step of an essay: the analysis the user picked, the points they wrote
 * (writeAnalysis) and the points as they revised them (modifyAnalysis). Each point is a parent
 * text with its child texts. A written point is Parcelable so the list can go on to the revision
 * screen.
 */
public class D_WriteModifyFenXi extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String selectAnalysis;
        private List<WriteAnalysisBean> writeAnalysis;
        /**
         * Same shape as writeAnalysis, but its items are not Parcelable, so this list cannot be
         * passed along in an Intent or Bundle as Parcelables.
         */
        private List<ModifyAnalysisBean> modifyAnalysis;

        public String getSelectAnalysis() {
            return selectAnalysis;
        }

        public List<WriteAnalysisBean> getWriteAnalysis() {
            return writeAnalysis;
        }

        public List<ModifyAnalysisBean> getModifyAnalysis() {
            return modifyAnalysis;
        }

        public static class WriteAnalysisBean implements Parcelable {
            private String parentText;
            private List<String> childText;

            /**
             * Needed besides the Parcel constructor so code can create a new point with new and
             * fill it with the setters.
             */
            public WriteAnalysisBean() {
            }

            /**
             * Reads in the order writeToParcel writes: the parent text, then the child list. A
             * null list written by writeStringList comes back as null, not as an empty list.
             */
            protected WriteAnalysisBean(Parcel in) {
                parentText = in.readString();
                childText = in.createStringArrayList();
            }

            /**
             * Android uses this to rebuild points from a Parcel; newArray only allocates an empty
             * array of the requested size.
             */
            public static final Creator<WriteAnalysisBean> CREATOR = new Creator<WriteAnalysisBean>() {
                @Override
                public WriteAnalysisBean createFromParcel(Parcel in) {
                    return new WriteAnalysisBean(in);
                }

                @Override
                public WriteAnalysisBean[] newArray(int size) {
                    return new WriteAnalysisBean[size];
                }
            };

            @Override
            public int describeContents() {
                // No file descriptors are written.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(parentText);
                dest.writeStringList(childText);
            }

            public String getParentText() {
                return parentText;
            }

            public void setParentText(String parentText) {
                this.parentText = parentText;
            }

            public List<String> getChildText() {
                return childText;
            }

            public void setChildText(List<String> childText) {
                this.childText = childText;
            }
        }

        public static class ModifyAnalysisBean {
            private String parentText;
            private List<String> childText;

            public String getParentText() {
                return parentText;
            }

            public void setParentText(String parentText) {
                this.parentText = parentText;
            }

            public List<String> getChildText() {
                return childText;
            }

            public void setChildText(List<String> childText) {
                this.childText = childText;
            }
        }
    }
}
