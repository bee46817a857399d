/*
 * Stand-in for the Hyphenate (Easemob) IM SDK 3.x (io.hyphenate:hyphenate-chat, whose served 3.9.2 needs native
 * libraries). Not the library itself: a small working replacement with the members this app uses.
 */
package com.hyphenate.chat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user of the chat service, by user name, with an optional nickname.
 */
public class EMContact implements Parcelable {

    public static final Creator<EMContact> CREATOR = new Creator<EMContact>() {
        @Override
        public EMContact createFromParcel(Parcel in) {
            return new EMContact(in);
        }

        @Override
        public EMContact[] newArray(int size) {
            return new EMContact[size];
        }
    };

    protected String username;
    protected String nick;

    public EMContact(String username) {
        this.username = username;
    }

    protected EMContact(Parcel in) {
        username = in.readString();
        nick = in.readString();
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nick == null ? username : nick;
    }

    public void setNickname(String nick) {
        this.nick = nick;
    }

    @Override
    public String toString() {
        return username;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(username);
        dest.writeString(nick);
    }
}
