/*
 * Holds an icon image string, a name and an integer id, compares instances by all three values,
 * and flattens them into an Android Parcel so they can be passed between components. The Parcel
 * constructor reads the fields back in the same order writeToParcel wrote them, and CREATOR is the
 * entry point the platform uses to rebuild instances.
 */
package com.solnovik.exampletest.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class CourseCategory   implements Parcelable {

    private String iconImg;
    private String name;
    private int id;

    public CourseCategory() {
    }

    /**
     * Two categories are equal only when id, iconImg and name all match. Null strings compare
     * equal to null through Objects.equals, and a subclass instance never equals a base instance
     * because the classes are compared with getClass.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CourseCategory that = (CourseCategory) o;
        return  id == that.id &&
                Objects.equals(iconImg, that.iconImg) &&
                Objects.equals(name, that.name);
    }

    public String getIconImg() {
        return iconImg;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Hashes the same three fields that equals compares, so equal objects get equal hashes; keep
     * both in step when adding a field.
     */
    @Override
    public int hashCode() {
        return Objects.hash(iconImg, name, id);
    }

    public void setIconImg(String iconImg) {
        this.iconImg = iconImg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is a contract with the Parcel constructor: iconImg, then name, then id.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(iconImg);
        dest.writeString(name);
        dest.writeInt(id);
    }

    /**
     * Reads in the exact write order; swapping the two readString calls would silently exchange
     * iconImg and name rather than fail.
     */
    protected CourseCategory(Parcel in) {
        iconImg = in.readString();
        name = in.readString();
        id = in.readInt();
    }

    /**
     * Platform factory; newArray only allocates an empty array of the requested size for the
     * platform to fill.
     */
    public static final Creator<CourseCategory> CREATOR = new Creator<CourseCategory>() {
        @Override
        public CourseCategory createFromParcel(Parcel source) {
            return new CourseCategory(source);
        }

        @Override
        public CourseCategory[] newArray(int size) {
            return new CourseCategory[size];
        }
    };
}
