/*
 * Stand-in for EaseUI, the open UI module of the Hyphenate (Easemob) IM SDK 3.x (its source module is missing from the
 * tree; the tree keeps its own chat rows and adapters in this package). Not the module itself: a small working
 * replacement with the members this app uses.
 */
package com.hyphenate.easeui.domain;

import android.os.Parcel;

import com.hyphenate.chat.EMContact;

/**
 * A contact as the UI shows it: user name, nickname, remark, avatar URL, the initial letter the contact list is
 * sorted and indexed by, and whether it is picked.
 */
public class EaseUser extends EMContact {

    private String initialLetter;
    private String avatar;
    private String remark;
    private boolean selected;

    public static final Creator<EaseUser> CREATOR = new Creator<EaseUser>() {
        @Override
        public EaseUser createFromParcel(Parcel in) {
            return new EaseUser(in);
        }

        @Override
        public EaseUser[] newArray(int size) {
            return new EaseUser[size];
        }
    };

    public EaseUser(String username) {
        super(username);
    }

    protected EaseUser(Parcel in) {
        super(in);
        initialLetter = in.readString();
        avatar = in.readString();
        remark = in.readString();
        selected = in.readByte() != 0;
    }

    public String getInitialLetter() {
        return initialLetter;
    }

    public void setInitialLetter(String initialLetter) {
        this.initialLetter = initialLetter;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * The name the current user gave this contact.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Whether the contact is picked in a list that picks contacts.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(initialLetter);
        dest.writeString(avatar);
        dest.writeString(remark);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EaseUser && getUsername() != null && getUsername().equals(((EaseUser) o).getUsername());
    }

    @Override
    public int hashCode() {
        return getUsername() == null ? 0 : getUsername().hashCode();
    }
}
