/*
 * Holds one filter group of the notebook navigation and the choices under it, both flattened to a
 * Parcel and rebuilt field by field. Each class writes its fields in writeToParcel and reads them
 * back in its Parcel constructor in the same order, and the group writes its choices last as a
 * typed list. The selected flags on groups and choices are the only state the screen changes after
 * building them, and they survive parceling.
 */
package com.solnovik.exampletest.bean.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One filter group of the notebook navigation (module, time, method, difficulty ...) with its
 * choices. itemType picks the row layout: 0 a header with its choices in a grid, 1 a plain row.
 * selected is the screen's own state. Parcelable so the groups can be handed to the list
 * fragment.
 */
public class NavigationBean implements MultiItemEntity, Parcelable {

    private String id;
    private String name;
    private int itemType;
    private boolean selected;
    private List<ChildBean> childBean;

    /**
     * itemType stays 0, so a group built this way gets the header-with-grid layout; childBean
     * stays null until setChildBean is called.
     */
    public NavigationBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public NavigationBean(String id, String name, int itemType) {
        this.id = id;
        this.name = name;
        this.itemType = itemType;
    }

    /**
     * Reads in the exact order writeToParcel writes (id, name, itemType, selected, children);
     * changing the order or adding a field on one side only shifts every later read.
     */
    protected NavigationBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        itemType = in.readInt();
        // A boolean goes through the Parcel as one byte, 1 for true and 0 for false, so any
        // non-zero byte reads back as true.
        selected = in.readByte() != 0;
        // The choices come last and are rebuilt with ChildBean.CREATOR; a null list written by
        // writeTypedList comes back as null, not empty.
        childBean = in.createTypedArrayList(ChildBean.CREATOR);
    }

    public static final Creator<NavigationBean> CREATOR = new Creator<NavigationBean>() {
        @Override
        public NavigationBean createFromParcel(Parcel in) {
            return new NavigationBean(in);
        }

        @Override
        public NavigationBean[] newArray(int size) {
            return new NavigationBean[size];
        }
    };

    /**
     * 0 because neither class puts a file descriptor in the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(itemType);
        dest.writeByte((byte) (selected ? 1 : 0));
        // Must stay last to match the read in the Parcel constructor.
        dest.writeTypedList(childBean);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Hands out the list itself, so a caller's changes to it change this group.
     */
    public List<ChildBean> getChildBean() {
        return childBean;
    }

    public void setChildBean(List<ChildBean> childBean) {
        this.childBean = childBean;
    }

    /**
     * One choice of a group: the value sent for it, its name and the group it belongs to.
     */
    public static class ChildBean implements Parcelable {
        private String id;
        private String name;
        private int type;
        private boolean selected;

        public ChildBean(String id, String name, int type) {
            this.id = id;
            this.name = name;
            this.type = type;
        }

        /**
         * Same order as this class's writeToParcel: id, name, type, then selected as one byte; a
         * choice has no nested list.
         */
        protected ChildBean(Parcel in) {
            id = in.readString();
            name = in.readString();
            type = in.readInt();
            selected = in.readByte() != 0;
        }

        public static final Creator<ChildBean> CREATOR = new Creator<ChildBean>() {
            @Override
            public ChildBean createFromParcel(Parcel in) {
                return new ChildBean(in);
            }

            @Override
            public ChildBean[] newArray(int size) {
                return new ChildBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeInt(type);
            dest.writeByte((byte) (selected ? 1 : 0));
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
