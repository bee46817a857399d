/*
 * Carries a topic response between Android components as a Parcelable: a message, a state code and
 * a list of MapData, each mapping string keys to lists of DataBean questions, which in turn hold
 * TpOptionsResultBean options. Each class writes its fields in writeToParcel and reads them back
 * in its Parcel constructor in exactly the same order, and each CREATOR calls that constructor, so
 * both sides must be changed together. Nested lists travel as typed lists through the element
 * class's CREATOR.
 */
package com.solnovik.exampletest.ui.training.mvp.xince;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XinCe_BasicTopic2 implements Parcelable {
    private String msg;
    private int state;
    private List<MapData> data;

    /**
     * Keeps the given list reference; data may be null, which writeTypedList and
     * createTypedArrayList carry through as null.
     */
    public XinCe_BasicTopic2(String msg, int state, List<MapData> data) {
        this.msg = msg;
        this.state = state;
        this.data = data;
    }

    /**
     * Reads in the order writeToParcel wrote: msg, state, then data; reading out of order would
     * misalign every later field.
     */
    protected XinCe_BasicTopic2(Parcel in) {
        msg = in.readString();
        state = in.readInt();
        data = in.createTypedArrayList(MapData.CREATOR);
    }

    /**
     * Used by Android to rebuild instances from a Parcel; newArray only allocates, leaving every
     * entry null.
     */
    public static final Creator<XinCe_BasicTopic2> CREATOR = new Creator<XinCe_BasicTopic2>() {
        @Override
        public XinCe_BasicTopic2 createFromParcel(Parcel in) {
            return new XinCe_BasicTopic2(in);
        }

        @Override
        public XinCe_BasicTopic2[] newArray(int size) {
            return new XinCe_BasicTopic2[size];
        }
    };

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

    public List<MapData> getData() {
        return data;
    }

    public void setData(List<MapData> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        // 0 means none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msg);
        dest.writeInt(state);
        dest.writeTypedList(data);
    }

    /**
     * Wraps one map; it has no constructor other than the Parcel one, so in this code instances
     * come only from unparceling.
     */
    public static class MapData implements Parcelable{
        private Map<String, List<DataBean>> map;

        protected MapData(Parcel in) {
            // readHashMap needs a class loader that can find DataBean, because writeMap stored the
            // map values as lists whose DataBean elements were written as Parcelables; the raw
            // HashMap is assigned unchecked.
            map = in.readHashMap(DataBean.class.getClassLoader());
        }

        public static final Creator<MapData> CREATOR = new Creator<MapData>() {
            @Override
            public MapData createFromParcel(Parcel in) {
                return new MapData(in);
            }

            @Override
            public MapData[] newArray(int size) {
                return new MapData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeMap writes every key and value generically with writeValue, which is why the
            // reading side must supply DataBean's class loader.
            dest.writeMap(map);
        }
    }

    public static class DataBean implements Parcelable{
        private String id_;
        private String content_;
        private String tp_module_title_;
        private String tp_module_id_;
        private List<TpOptionsResultBean> tp_options_result;

        public DataBean(String id_, String content_, String tp_module_title_, String tp_module_id_, List<TpOptionsResultBean> tp_options_result) {
            this.id_ = id_;
            this.content_ = content_;
            this.tp_module_title_ = tp_module_title_;
            this.tp_module_id_ = tp_module_id_;
            this.tp_options_result = tp_options_result;
        }

        /**
         * Field order here must match writeToParcel: id_, content_, tp_module_title_,
         * tp_module_id_, then the options list.
         */
        protected DataBean(Parcel in) {
            id_ = in.readString();
            content_ = in.readString();
            tp_module_title_ = in.readString();
            tp_module_id_ = in.readString();
            tp_options_result = in.createTypedArrayList(TpOptionsResultBean.CREATOR);
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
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

        public String getTp_module_title_() {
            return tp_module_title_;
        }

        public void setTp_module_title_(String tp_module_title_) {
            this.tp_module_title_ = tp_module_title_;
        }

        public String getTp_module_id_() {
            return tp_module_id_;
        }

        public void setTp_module_id_(String tp_module_id_) {
            this.tp_module_id_ = tp_module_id_;
        }

        public List<TpOptionsResultBean> getTp_options_result() {
            return tp_options_result;
        }

        public void setTp_options_result(List<TpOptionsResultBean> tp_options_result) {
            this.tp_options_result = tp_options_result;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id_);
            dest.writeString(content_);
            dest.writeString(tp_module_title_);
            dest.writeString(tp_module_id_);
            dest.writeTypedList(tp_options_result);
        }

        /**
         * One option of a question; like MapData, it is built only from a Parcel through CREATOR.
         */
        public static class TpOptionsResultBean implements Parcelable{
            private String id_;
            private String content_;

            protected TpOptionsResultBean(Parcel in) {
                id_ = in.readString();
                content_ = in.readString();
            }

            public static final Creator<TpOptionsResultBean> CREATOR = new Creator<TpOptionsResultBean>() {
                @Override
                public TpOptionsResultBean createFromParcel(Parcel in) {
                    return new TpOptionsResultBean(in);
                }

                @Override
                public TpOptionsResultBean[] newArray(int size) {
                    return new TpOptionsResultBean[size];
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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Written as id_ then content_, the order the Parcel constructor reads them back.
                dest.writeString(id_);
                dest.writeString(content_);
            }
        }
    }
}
