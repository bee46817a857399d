/*
 * Requests the category list from the backend through the Retrofit ApiService, posting an empty
 * JSON object as the request body. The returned Observable already has io and main-thread
 * schedulers applied. When the presenter adds its own subscribeOn, the one closest to the source,
 * here, decides the subscription thread.
 */
package com.solnovik.exampletest.ui.explain.pattern;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.explain.PatternCategoryBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChoosePatternModel extends BaseModel implements ChoosePatternContract.ChoosePatternModelContract {

    @Override
    public Observable<PatternCategoryBean> fetchCategories() {
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
        String emptyJson = "{}";
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_JSON, emptyJson);
        return RetrofitClient.getInstance().createService(ApiService.class)
                .findInterviewCategoryList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The model holds no resources, so release does nothing.
     */
    @Override
    public void release() {

    }
}
