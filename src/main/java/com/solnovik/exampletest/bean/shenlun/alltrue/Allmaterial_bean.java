/*
 * Holds a parsed response made of a numeric state, a message and a data payload. The payload
 * carries an untyped announcement list and a list of requirement entries, each of which nests its
 * own material entries. Only the innermost material type can be flattened into an Android Parcel,
 * so it is the one level that can be handed between components as a Parcelable. The outer levels
 * stay plain holders with getters and setters. Unlike the other response types here, this one does
 * not extend BaseResult and keeps state and msg as its own fields.
 */
package com.solnovik.exampletest.bean.shenlun.alltrue;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Allmaterial_bean {

    private DataBean data;
    /**
     * Primitive int, so it reads 0 when never set rather than null.
     */
    private int state;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {
        /**
         * The element type is left open, so callers get plain Objects and must check or cast each
         * one themselves.
         */
        private List<?> announcement_result_;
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

        /**
         * One requirement entry grouping an id, a title, content lines and the materials attached
         * to it. It is not Parcelable, so only its MaterialResultBean elements can be parceled,
         * one by one.
         */
        public static class RequireResultBean {

            private String id_;
            private String title_;
            private List<String> content_list_;//"content_list_":[],
            private List<MaterialResultBean> material_result_;
            /**
             * 默认值和后台给的用户答案
             */
            private String user_answer_;

            public String getUser_answer_() {
                return user_answer_;
            }

            public void setUser_answer_(String user_answer_) {
                this.user_answer_ = user_answer_;
            }

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public List<MaterialResultBean> getMaterial_result_() {
                return material_result_;
            }

            public void setMaterial_result_(List<MaterialResultBean> material_result_) {
                this.material_result_ = material_result_;
            }

            public List<String> getContent_list_() {
                return content_list_;
            }

            public void setContent_list_(List<String> content_list_) {
                this.content_list_ = content_list_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }

            public static class MaterialResultBean implements Parcelable {

                private String id_;
                private String content_;
                private List<?> material_picture_list_;

                /**
                 * Reads id_ then content_, the same order writeToParcel writes them; changing one
                 * order without the other swaps the two strings. material_picture_list_ is not
                 * part of the parceled form, so an instance rebuilt here has it null.
                 */
                protected MaterialResultBean(Parcel in) {
                    id_ = in.readString();
                    content_ = in.readString();
                }

                /**
                 * Used by Parcel readers to rebuild instances; newArray only allocates an array of
                 * nulls of the requested size.
                 */
                public static final Creator<MaterialResultBean> CREATOR = new Creator<MaterialResultBean>() {
                    @Override
                    public MaterialResultBean createFromParcel(Parcel in) {
                        return new MaterialResultBean(in);
                    }

                    @Override
                    public MaterialResultBean[] newArray(int size) {
                        return new MaterialResultBean[size];
                    }
                };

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

                /**
                 * 0 means the flattened form holds no file descriptors.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(id_);
                    dest.writeString(content_);
                }
            }
        }
    }
}
