/*
 * Builds the Retrofit ApiService on each call and returns its Observable unsubscribed, so no
 * request is sent until a caller subscribes. The id argument becomes the raw request body, so
 * callers pass the whole JSON text.
 */
package com.solnovik.exampletest.ui.friend.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.friend.OfficialGroupBean;
import com.solnovik.exampletest.bean.login.RemarkBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.social.OfficialGroupContract;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The contact screen's requests: the official chat groups and a friend's remark, each with a JSON body.
 */
public class FriendContactModel extends BaseModel implements OfficialGroupContract.OfficialGroupModel {

    @Override
    public Observable<OfficialGroupBean> getOfficialGroup(String id) {
        return RetrofitClient.getInstance().createService(ApiService.class).findHxGroup(json(id));
    }

    @Override
    public Observable<RemarkBean> getRemark(String id) {
        return RetrofitClient.getInstance().createService(ApiService.class).findFriendDescribe(json(id));
    }

    /**
     * The model holds no resources, so release has nothing to do.
     */
    @Override
    public void release() {
    }

    /**
     * Tags the body as UTF-8 JSON; the text itself is sent exactly as given.
     */
    private static RequestBody json(String body) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
    }
}
