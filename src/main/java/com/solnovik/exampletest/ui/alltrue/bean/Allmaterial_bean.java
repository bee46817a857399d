/*
 * Models a material-list response: a message, an int state, and a data payload. The payload holds
 * an untyped announcement list and a list of requirements, and each requirement holds its own list
 * of materials. Readers reach material text along data, require_result_, material_result_ and then
 * content_, the path DtCheckPointPagerAdapter3 uses. Only MaterialResultBean implements
 * Parcelable, so a single material can travel in a Bundle or Intent.
 */
package com.solnovik.exampletest.ui.alltrue.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Allmaterial_bean {

    private String msg;
    /**
     * A primitive, so it reads as 0 when the response never set it.
     */
    private int state;
    /**
     * Null until set; callers must check it before walking down to the requirements.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The element type is left open, so readers must cast each entry themselves.
         */
        private List<?> announcement_result_;
        /**
         * Each entry is one requirement with its own materials, so one material list exists per
         * requirement.
         */
        private List<RequireResultBean> require_result_;

        public List<?> getAnnouncement_result_() {
            return announcement_result_;
        }

        public void setAnnouncement_result_(List<?> announcement_result_) {
            this.announcement_result_ = announcement_result_;
        }

        public List<RequireResultBean> getRequire_result_() {
            return require_result_;
        }

        public void setRequire_result_(List<RequireResultBean> require_result_) {
            this.require_result_ = require_result_;
        }

        public static class RequireResultBean {

            private String id_;
            private String user_answer_;
            private String title_;
            /**
             * Here content_list_ is a List of strings, unlike the single string with the same name
             * in AllmaterialAnswer_bean.
             */
            private List<String> content_list_;
            /**
             * Null until set; the pager adapters index into this list by page position.
             */
            private List<MaterialResultBean> material_result_;

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public String getUser_answer_() {
                return user_answer_;
            }

            public void setUser_answer_(String user_answer_) {
                this.user_answer_ = user_answer_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }

            public List<String> getContent_list_() {
                return content_list_;
            }

            public void setContent_list_(List<String> content_list_) {
                this.content_list_ = content_list_;
            }

            public List<MaterialResultBean> getMaterial_result_() {
                return material_result_;
            }

            public void setMaterial_result_(List<MaterialResultBean> material_result_) {
                this.material_result_ = material_result_;
            }

            /**
             * The class has no public constructor; instances come from the parcel constructor
             * through CREATOR.
             */
            public static class MaterialResultBean implements Parcelable {

                private String id_;
                private String content_;
                /**
                 * Left null after unparceling, because it is never written to the parcel.
                 */
                private List<?> material_picture_list_;

                // Only id_ and content_ are carried through the parcel; the picture list is not.
                protected MaterialResultBean(Parcel in) {
                    // Reads must happen in the same order as writeToParcel writes: id first, then
                    // content.
                    id_ = in.readString();
                    content_ = in.readString();
                }

                public String getId_() {
                    return id_;
                }

                public void setId_(String id_) {
                    this.id_ = id_;
                }

                public String getContent_() {
                    return content_;
                }

                public void setContent_(String content_) {
                    this.content_ = content_;
                }

                public List<?> getMaterial_picture_list_() {
                    return material_picture_list_;
                }

                public void setMaterial_picture_list_(List<?> material_picture_list_) {
                    this.material_picture_list_ = material_picture_list_;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // The write order must match the constructor's read order. If it is swapped,
                    // id and content trade places after a round trip.
                    dest.writeString(id_);
                    dest.writeString(content_);
                }

                @Override
                public int describeContents() {
                    // Zero declares that the parcel holds no file descriptors.
                    return 0;
                }

                /**
                 * Android finds this creator by the field name CREATOR when it unparcels, so the
                 * name must stay public static and unchanged.
                 */
                public static final Creator<MaterialResultBean> CREATOR = new Creator<MaterialResultBean>() {
                    @Override
                    public MaterialResultBean createFromParcel(Parcel in) {
                        return new MaterialResultBean(in);
                    }

                    @Override
                    public MaterialResultBean[] newArray(int size) {
                        // The returned array holds only nulls; the caller fills it.
                        return new MaterialResultBean[size];
                    }
                };
            }
        }
    }
}
