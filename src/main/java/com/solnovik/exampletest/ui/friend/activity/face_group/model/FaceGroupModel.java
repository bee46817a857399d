/*
 * Sends the face-to-face group's two requests through the Retrofit ApiService. Each one wraps the
 * caller's JSON string as an application/json body and posts it with the given action. The JSON is
 * neither built nor checked here, so callers must pass finished JSON text.
 */
package com.solnovik.exampletest.ui.friend.activity.face_group.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.friend.RoomBean;
import com.solnovik.exampletest.bean.friend.RoomExist;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.friend.activity.face_group.contract.FaceGroupContract;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The face-to-face group's requests, each a JSON body to an /app_user/ass/user action.
 */
public class FaceGroupModel extends BaseModel implements FaceGroupContract.FaceGroupModel {

    @Override
    public Observable<RoomExist> checkRoomExist(String action, String body) {
        // createService is called anew for each request.
        return RetrofitClient.getInstance().createService(ApiService.class).postUserRoomExist(action, json(body));
    }

    @Override
    public Observable<RoomBean> uploadRoom(String action, String body) {
        return RetrofitClient.getInstance().createService(ApiService.class).postUserRoom(action, json(body));
    }

    /**
     * The model holds no subscriptions or other resources, so there is nothing to release.
     */
    @Override
    public void release() {
    }

    /**
     * Given a MediaType, RequestBody.create encodes the string in the charset the type names, here
     * UTF-8.
     */
    private static RequestBody json(String body) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
    }
}
