/*
 * Wraps JSON strings from CommentsPresenter into request bodies and sends them through the
 * ApiService from RetrofitClient. One call loads a file's comments, and postComment sends its body
 * to the likeUserComment endpoint. Both return Observables that run the request on the io
 * scheduler and emit on the Android main thread, and no state is kept.
 */
package com.solnovik.exampletest.ui.ashore.model;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.ashore.CommentsBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.ashorecourse.contract.CommentsContract;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CommentsModel extends BaseModel implements CommentsContract.CommentsModelContract {
    @Override
    public Observable<BaseResult> postComment(String params) {

        // params goes out unchanged as a UTF-8 JSON body, so it must already be JSON text.
        RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),params);

        return RetrofitClient.getInstance().createService(ApiService.class)
                .likeUserComment(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CommentsBean> fetchComments(String params) {

        // The same rule applies here: the caller builds the JSON, and this method only labels it
        // with a content type.
        RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),params);

        return RetrofitClient.getInstance().createService(ApiService.class)
                .findFileComment(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void release() {

    }
}
