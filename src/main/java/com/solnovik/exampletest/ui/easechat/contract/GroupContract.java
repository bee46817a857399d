/*
 * Declares the two sides of the group-details feature. The model returns a group's members as an
 * Observable network result, and the view receives the unwrapped member list for display.
 */
package com.solnovik.exampletest.ui.easechat.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.easechat.GroupMemberBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * @Description 聊天界面groupDetail 接口 ，抽离出接口
 */
public interface GroupContract {

    public interface GroupView extends MvpView {
        void showGroupMembers(List<GroupMemberBean> groupMemberBeans);
    }

    public interface GroupModel extends MvpModel {
        Observable<NetResult<List<GroupMemberBean>>> fetchGroupMembers(String groupId);
    }

}
