/*
 * Sends two POST requests through the shared Retrofit client, each taking a caller-built JSON
 * string as the body. The presenter reaches these methods through the
 * AnswerSheetContract.Presenter interface this class implements. Each Observable subscribes on the
 * io scheduler and delivers on the Android main thread.
 */
package com.solnovik.exampletest.ui.answersheet.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.answersheet.AnswerSheetBean;
import com.solnovik.exampletest.bean.ashore.ExercisesBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.answersheet.contract.AnswerSheetContract;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AnswerSheetModel extends BaseModel implements AnswerSheetContract.Presenter {

    @Override
    public Observable<AnswerSheetBean> loadAnswerSheet(String answerSheetData) {
        // The string is sent as-is with a UTF-8 JSON media type, so the caller must pass
        // serialized JSON; nothing here checks it.
        return RetrofitClient.getInstance().createService( ApiService.class)
                .findInterviewTopicList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), answerSheetData))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ExercisesBean> loadExercises(String data) {
        return RetrofitClient.getInstance().createService( ApiService.class)
                .findInterviewCourseTopicList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
