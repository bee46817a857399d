/*
 * Requests a group's members by putting the group id into a JSON body and passing it to the
 * inherited apiService. It returns that Observable without subscribing.
 */
package com.solnovik.exampletest.ui.easechat.model;

import com.google.gson.JsonObject;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.easechat.GroupMemberBean;
import com.solnovik.exampletest.ui.easechat.contract.GroupContract;

import io.reactivex.Observable;

import java.util.List;

public class GroupDetailsModel extends BaseModel implements GroupContract.GroupModel {
    @Override
    public Observable<NetResult<List<GroupMemberBean>>> fetchGroupMembers(String groupId) {
        JsonObject body = new JsonObject();
        // The id is sent as one string under "group_ids" and is not split or checked here.
        body.addProperty("group_ids", groupId);
        return apiService.findChatrooms(body);
    }

}
