/*
 * Sends three JSON requests through the ApiService from RetrofitClient: topics for one practice,
 * topics for a suite, and an insertCourseRecord write. Each method wraps its string argument as a
 * UTF-8 JSON body, runs the call on the io scheduler and emits on the Android main thread. No
 * fields are kept, so the calls are independent and release has nothing to free.
 */
package com.solnovik.exampletest.ui.ashore.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.ashore.PairPracticeBean;
import com.solnovik.exampletest.bean.ashore.RecordBean;
import com.solnovik.exampletest.bean.ashore.SuitePairPracticeBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.ashorecourse.contract.PairPracticeContract;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PairPracticeModel extends BaseModel implements PairPracticeContract.PairPracticeModelContract {
    @Override
    public Observable<PairPracticeBean> fetchPairPractice(String id) {

        // The id is not wrapped in an object; the string itself is the body and must be JSON the
        // server accepts.
        RequestBody find_iv_id = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), id);

        return RetrofitClient.getInstance().createService(ApiService.class)
                .findPairPracticeTopics(find_iv_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Observable<SuitePairPracticeBean> fetchSuitePractice(String id) {

        RequestBody suite_id = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), id);

        return RetrofitClient.getInstance().createService(ApiService.class)
                .findSuitePairPracticeTopics(suite_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RecordBean> fetchRecord(String params) {

        // Posts params to insertCourseRecord, the same request TemplateModel.fetchRecord sends,
        // and emits the RecordBean the server returns.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        return RetrofitClient.getInstance().createService(ApiService.class)
                .insertCourseRecord(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void release() {

    }
}
