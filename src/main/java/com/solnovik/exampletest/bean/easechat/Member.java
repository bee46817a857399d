/*
 * Carries one chat group member between screens as a Parcelable. writeToParcel writes name,
 * identity, nickName, avatar and remark as five strings in that order, and CREATOR reads them back
 * in the same order. A member can also be built empty and filled through its setters, or built
 * from a name and role with the other three fields set afterwards.
 */
package com.solnovik.exampletest.bean.easechat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A member of a chat group: the user name, the name, avatar and remark shown for it, and its role ("群主" for the
 * owner, "管理员" for an administrator, empty for others).
 */
public class Member implements Parcelable {

    public static final Creator<Member> CREATOR = new Creator<Member>() {
        @Override
        public Member createFromParcel(Parcel in) {
            // Java evaluates constructor arguments left to right, so the first string read goes to
            // name and the second to identity. This matches the first two writes in writeToParcel.
            Member member = new Member(in.readString(), in.readString());
            // The last three strings are assigned in the order they were written. Reordering any
            // read here or any write below without the other shifts every later field into the
            // wrong slot.
            member.nickName = in.readString();
            member.avatar = in.readString();
            member.remark = in.readString();
            return member;
        }

        @Override
        public Member[] newArray(int size) {
            return new Member[size];
        }
    };

    private String name;
    private String identity;
    private String nickName;
    private String avatar;
    private String remark;

    public Member() {
    }

    public Member(String name, String identity) {
        this.name = name;
        this.identity = identity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay the same as the read order in CREATOR. Parcel strings have no
        // keys, only position.
        dest.writeString(name);
        dest.writeString(identity);
        dest.writeString(nickName);
        dest.writeString(avatar);
        dest.writeString(remark);
    }
}
