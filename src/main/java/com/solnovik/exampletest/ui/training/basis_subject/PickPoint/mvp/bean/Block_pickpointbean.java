/*
 * Holds a list of PickPointBean results and defines item models for a multi-type list.
 * MyPickPointBean is one item whose getItemType returns its Type field, and it carries a list of
 * nested DataBean items that report their own Type. Both nested classes implement Parcelable, so
 * they can be placed in a Bundle or Intent and rebuilt through their CREATOR; each Parcel
 * constructor reads fields in exactly the order its writeToParcel writes them. Each public
 * constructor of MyPickPointBean sets only a type or a tag, and the other fields start at their
 * defaults until setters fill them. DataBean equality looks only at its text fields, so a selected
 * copy and an unselected copy count as the same item.
 */
package com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import java.util.Objects;

@SuppressWarnings("ALL")
public class Block_pickpointbean {
    /**
     * Public and mutable, so callers can replace or edit it directly as well as through the
     * setter; it stays null until something assigns it.
     */
    public List<PickPointBean> pickPointBeanList;

    public List<PickPointBean> getPickPointBeanList() {
        return pickPointBeanList;
    }

    public void setPickPointBeanList(List<PickPointBean> pickPointBeanList) {
        this.pickPointBeanList = pickPointBeanList;
    }

    public static class MyPickPointBean implements MultiItemEntity, Parcelable {

        /**
         * Read by getItemType, which multi-type adapters from the com.chad adapter library use to
         * choose a layout for the item; it stays 0 when the tag constructor is used.
         */
        private int Type;
        private String tag;
        private String msg;
        private int state;

        /**
         * Reads msg, state, data, Type and tag in this order, matching writeToParcel. A swap in
         * either method shifts every later field: with a two-item data list, reading Type right
         * after state would give Type the value 2, which is the list size that writeTypedList
         * writes first.
         */
        protected MyPickPointBean(Parcel in) {
            msg = in.readString();
            state = in.readInt();
            // A null data list was written as a length of -1, and createTypedArrayList turns that
            // back into null rather than into an empty list.
            data = in.createTypedArrayList(DataBean.CREATOR);
            Type = in.readInt();
            tag = in.readString();
        }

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

        /**
         * The Android framework uses this to rebuild the item from a Parcel; newArray lets it
         * allocate typed arrays.
         */
        public static final Creator<MyPickPointBean> CREATOR = new Creator<MyPickPointBean>() {
            @Override
            public MyPickPointBean createFromParcel(Parcel in) {
                return new MyPickPointBean(in);
            }

            @Override
            public MyPickPointBean[] newArray(int size) {
                return new MyPickPointBean[size];
            }
        };

        /**
         * Sets only Type; tag, msg and data stay null and state stays 0.
         */
        public MyPickPointBean(int type) {
            Type = type;
        }

        /**
         * Sets only tag; Type stays 0, so getItemType reports 0 for items made this way until
         * setType is called.
         */
        public MyPickPointBean(String tag) {
            this.tag = tag;
        }

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Reads the same field as getType, so setType changes the adapter's view type too.
         */
        @Override
        public int getItemType() {
            return Type;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Must keep the same order as the Parcel constructor; writeTypedList writes the list size
         * and then each DataBean through that bean's own writeToParcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(msg);
            dest.writeInt(state);
            dest.writeTypedList(data);
            dest.writeInt(Type);
            dest.writeString(tag);
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        /**
         * Nested item that also reports its Type to the adapter; isSelected travels through the
         * Parcel with the text fields.
         */
        public static class DataBean implements Parcelable, MultiItemEntity {

            private String question_material_tips_id_;
            private String id_;
            private String content_;
            private String note_;
            private boolean isSelected;
            private int Type;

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

            public DataBean(String question_material_tips_id_, String id_, String content_, String note_, boolean isSelected, int type) {
                this.question_material_tips_id_ = question_material_tips_id_;
                this.id_ = id_;
                this.content_ = content_;
                this.note_ = note_;
                this.isSelected = isSelected;
                Type = type;
            }

            /**
             * Sets only Type; all strings stay null and isSelected stays false, so equals treats
             * any two beans built this way as equal.
             */
            public DataBean(int type) {
                Type = type;
            }

            /**
             * Mirrors writeToParcel's order; the boolean comes back from one byte, and any nonzero
             * value counts as selected.
             */
            protected DataBean(Parcel in) {
                question_material_tips_id_ = in.readString();
                id_ = in.readString();
                content_ = in.readString();
                note_ = in.readString();
                isSelected = in.readByte() != 0;
                Type = in.readInt();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(question_material_tips_id_);
                dest.writeString(id_);
                dest.writeString(content_);
                dest.writeString(note_);
                dest.writeByte((byte) (isSelected ? 1 : 0));
                dest.writeInt(Type);
            }

            public int getType() {
                return Type;
            }

            @Override
            public int getItemType() {
                return Type;
            }

            public void setType(int type) {
                Type = type;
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

            public String getNote_() {
                return note_;
            }

            public void setNote_(String note_) {
                this.note_ = note_;
            }

            public String getQuestion_material_tips_id_() {
                return question_material_tips_id_;
            }

            public void setQuestion_material_tips_id_(String question_material_tips_id_) {
                this.question_material_tips_id_ = question_material_tips_id_;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;

                // Because selection and Type are ignored, List.contains, indexOf or remove still
                // find a bean by its text after setSelected has flipped it.
                DataBean bean = (DataBean) o;
                // question_material_tips_id_, isSelected and Type are not compared
                return Objects.equals(id_, bean.id_) &&
                        Objects.equals(content_, bean.content_) &&
                        Objects.equals(note_, bean.note_);
            }

            /**
             * Hashes the same three fields that equals compares, so equal beans give equal hashes.
             * If id_, content_ or note_ changes while the bean sits in a HashSet or serves as a
             * HashMap key, lookups there stop finding it.
             */
            @Override
            public int hashCode() {
                return Objects.hash(id_, content_, note_);
            }
        }
    }
}
