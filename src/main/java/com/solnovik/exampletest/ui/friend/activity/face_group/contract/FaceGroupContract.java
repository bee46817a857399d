package com.solnovik.exampletest.ui.friend.activity.face_group.contract;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.friend.RoomBean;
import com.solnovik.exampletest.bean.friend.RoomExist;

import io.reactivex.Observable;

/**
 * The face-to-face group: whether a room number already has a group, and tying a number to a group.
 */
public interface FaceGroupContract {

    interface FaceGroupModel extends MvpModel {
        Observable<RoomExist> checkRoomExist(String action, String body);

        Observable<RoomBean> uploadRoom(String action, String body);
    }

    interface FaceGroupView extends MvpView {
        void onResultLoaded(BaseResult baseResult);

        void onRoomBeanLoaded(RoomBean roomBean);

        void onRoomExistLoaded(RoomExist roomExist);
    }
}
