/*
 * Loads template topics and posts course records through the ApiService from RetrofitClient,
 * wrapping each caller-supplied JSON string as a UTF-8 body. Both Observables run on the io
 * scheduler and deliver on the Android main thread, and no state is held between calls.
 */
package com.solnovik.exampletest.ui.ashore.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.ashore.RecordBean;
import com.solnovik.exampletest.bean.ashore.TemplateBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.ashorecourse.contract.TemplateContract;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TemplateModel extends BaseModel implements TemplateContract.TemplateModelContract {
    @Override
    public Observable<TemplateBean> fetchTemplate(String params) {

        // params must already be JSON text; nothing here checks or builds it.
        RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        return RetrofitClient.getInstance().createService(ApiService.class)
                .findTemplateTopics(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RecordBean> fetchRecord(String params) {

        // Posts to insertCourseRecord, the same request as PairPracticeModel.fetchRecord, and
        // emits the server's RecordBean.
        RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        return RetrofitClient.getInstance().createService(ApiService.class)
                .insertCourseRecord(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void release() {

    }
}
