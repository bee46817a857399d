/*
 * Holds the parsed response for a second level of training nodes, adding to whatever BaseResult
 * carries. The payload is a DataBean with two lists: node entries, and key/value type options
 * whose items each hold their own list of second-level key/value options. The entry and option
 * classes implement Parcelable, so they can be written into and rebuilt from an Android Parcel.
 * Each one reads its fields back in exactly the order writeToParcel wrote them. NodeOneTypeBean
 * parcels its nested list through NodeTwoTypeBean's CREATOR, so the inner type's field order is
 * part of the outer type's format.
 */
package com.solnovik.exampletest.moreTurn.training.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class TrainingChildBean extends BaseResult {

    /**
     * Payload of the response; stays null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Plain holder for the two lists; it is not Parcelable itself, so only its list elements can
     * be put in a Parcel.
     */
    public static class DataBean {
        private List<FiveTrainNodeListBean> five_train_node_list;
        private List<NodeOneTypeBean> node_one_type;

        public List<FiveTrainNodeListBean> getFive_train_node_list() {
            return five_train_node_list;
        }

        public void setFive_train_node_list(List<FiveTrainNodeListBean> five_train_node_list) {
            this.five_train_node_list = five_train_node_list;
        }

        public List<NodeOneTypeBean> getNode_one_type() {
            return node_one_type;
        }

        public void setNode_one_type(List<NodeOneTypeBean> node_one_type) {
            this.node_one_type = node_one_type;
        }

        /**
         * One training node entry with four strings and a topic count, parcelled as four strings
         * followed by one int.
         */
        public static class FiveTrainNodeListBean  implements Parcelable {

            private String desc_;
            private String exam_type_;
            private String id_;
            private String title_;
            private int topic_count_;

            /**
             * The only declared constructor takes a Parcel, so Java adds no no-argument one. Reads
             * must follow writeToParcel's order exactly; reading id_ before exam_type_, for
             * example, would swap those two values.
             */
            protected FiveTrainNodeListBean(Parcel in) {
                desc_ = in.readString();
                exam_type_ = in.readString();
                id_ = in.readString();
                title_ = in.readString();
                topic_count_ = in.readInt();
            }

            public String getDesc_() {
                return desc_;
            }

            public void setDesc_(String desc_) {
                this.desc_ = desc_;
            }

            public String getExam_type_() {
                return exam_type_;
            }

            public void setExam_type_(String exam_type_) {
                this.exam_type_ = exam_type_;
            }

            public String getId_() {
                return id_;
            }

            public void setId_(String id_) {
                this.id_ = id_;
            }

            public String getTitle_() {
                return title_;
            }

            public void setTitle_(String title_) {
                this.title_ = title_;
            }

            public int getTopic_count_() {
                return topic_count_;
            }

            public void setTopic_count_(int topic_count_) {
                this.topic_count_ = topic_count_;
            }

            /**
             * Required by Parcelable: the Android framework looks up this static field by name to
             * rebuild single instances and arrays.
             */
            public static final Creator<FiveTrainNodeListBean> CREATOR = new Creator<FiveTrainNodeListBean>() {
                @Override
                public FiveTrainNodeListBean createFromParcel(Parcel in) {
                    return new FiveTrainNodeListBean(in);
                }

                @Override
                public FiveTrainNodeListBean[] newArray(int size) {
                    // Returns an array of the requested size with every slot null; the caller
                    // fills the slots.
                    return new FiveTrainNodeListBean[size];
                }
            };

            @Override
            public int describeContents() {
                // Zero means the parcelled content carries no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order desc_, exam_type_, id_, title_, topic_count_ is the format the
                // Parcel constructor reads back, so both must change together.
                dest.writeString(desc_);
                dest.writeString(exam_type_);
                dest.writeString(id_);
                dest.writeString(title_);
                dest.writeInt(topic_count_);
            }
        }

        /**
         * One top-level option with a key, a value and its own list of second-level options.
         */
        public static class NodeOneTypeBean implements Parcelable{

            private String key;
            private String value;
            private List<NodeTwoTypeBean> node_two_type;

            protected NodeOneTypeBean(Parcel in) {
                key = in.readString();
                value = in.readString();
                // Reads the list written by writeTypedList, building each element through
                // NodeTwoTypeBean.CREATOR. A null list written there comes back as null, not as an
                // empty list.
                node_two_type = in.createTypedArrayList(NodeTwoTypeBean.CREATOR);
            }

            public static final Creator<NodeOneTypeBean> CREATOR = new Creator<NodeOneTypeBean>() {
                @Override
                public NodeOneTypeBean createFromParcel(Parcel in) {
                    return new NodeOneTypeBean(in);
                }

                @Override
                public NodeOneTypeBean[] newArray(int size) {
                    return new NodeOneTypeBean[size];
                }
            };

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public List<NodeTwoTypeBean> getNode_two_type() {
                return node_two_type;
            }

            public void setNode_two_type(List<NodeTwoTypeBean> node_two_type) {
                this.node_two_type = node_two_type;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(key);
                dest.writeString(value);
                // Writes the list length and then each element through its own writeToParcel; the
                // constructor's createTypedArrayList reverses this.
                dest.writeTypedList(node_two_type);
            }

            /**
             * Leaf key/value option; its two strings are written and read in the order key, then
             * value.
             */
            public static class NodeTwoTypeBean implements Parcelable {

                private String key;
                private String value;

                protected NodeTwoTypeBean(Parcel in) {
                    key = in.readString();
                    value = in.readString();
                }

                public static final Creator<NodeTwoTypeBean> CREATOR = new Creator<NodeTwoTypeBean>() {
                    @Override
                    public NodeTwoTypeBean createFromParcel(Parcel in) {
                        return new NodeTwoTypeBean(in);
                    }

                    @Override
                    public NodeTwoTypeBean[] newArray(int size) {
                        return new NodeTwoTypeBean[size];
                    }
                };

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(key);
                    dest.writeString(value);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

            }
        }
    }
}
