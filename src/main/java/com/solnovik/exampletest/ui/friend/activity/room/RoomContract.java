/*
 * Declares the room screen's model and view roles. The model exposes three Observable requests,
 * each keyed by a kbNumber and a roomNumber. The view has one callback per request, and each
 * callback takes that request's result type.
 */
package com.solnovik.exampletest.ui.friend.activity.room;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.friend.RoomBean;
import com.solnovik.exampletest.bean.friend.RoomExist;

import io.reactivex.Observable;

public interface RoomContract {

    interface RoomModel extends MvpModel {
        Observable<RoomExist> checkRoomExist(String kbNumber, String roomNumber);
        Observable<RoomBean> fetchRoom(String kbNumber, String roomNumber);
        Observable<BaseResult> sendInvite(String kbNumber, String roomNumber);
    }

    interface RoomView extends MvpView{
        void onRoomExist(RoomExist roomExist);
        void onRoomLoaded(RoomBean roomBean);
        void onInviteResult(BaseResult baseResult);
    }
}
