/*
 * Sends a caller-built RequestBody to the insertFileComment endpoint through the ApiService from
 * RetrofitClient. The returned Observable runs the request on the io scheduler and emits the
 * BaseResult on the Android main thread.
 */
package com.solnovik.exampletest.ui.ashore.model;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.ashorecourse.contract.PublishCommentContract;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.RequestBody;

public class PublishCommentModel extends BaseModel implements PublishCommentContract.PublishCommentModelContract {
    @Override
    public Observable<BaseResult> submitFeedback(RequestBody body) {
        // Unlike the sibling models, the body arrives ready-made, so its content type and encoding
        // are set by the caller.
        return RetrofitClient.getInstance().createService(ApiService.class)
                .insertFileComment(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void release() {

    }
}
