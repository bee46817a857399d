/*
 * Bundles three lists, EaseUser contacts plus two separate EMGroup lists, into one result object
 * that an adapter reading MultiItemEntity can treat as a single row. The lists start null and the
 * setters keep the exact list passed in, so the caller and this object share it.
 */
package com.solnovik.exampletest.bean.friend;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.domain.EaseUser;
import com.solnovik.exampletest.base.BaseResult;

import java.util.List;

public class ContactListBean extends BaseResult implements MultiItemEntity {
    private List<EaseUser> easeUsers;
    private List<EMGroup> emOfficalGroups;
    private List<EMGroup> emPersonGroups;

    public List<EaseUser> getEaseUsers() {
        return easeUsers;
    }

    public void setEaseUsers(List<EaseUser> easeUsers) {
        this.easeUsers = easeUsers;
    }

    public List<EMGroup> getEmOfficalGroups() {
        return emOfficalGroups;
    }

    public void setEmOfficalGroups(List<EMGroup> emOfficalGroups) {
        this.emOfficalGroups = emOfficalGroups;
    }

    public List<EMGroup> getEmPersonGroups() {
        return emPersonGroups;
    }

    public void setEmPersonGroups(List<EMGroup> emPersonGroups) {
        this.emPersonGroups = emPersonGroups;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
