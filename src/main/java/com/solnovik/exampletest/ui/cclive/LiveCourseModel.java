/*
 * Supplies the network data for the live-course contract by turning caller-built JSON strings into
 * Retrofit calls on ApiService. Each method wraps its string in a UTF-8 application/json request
 * body and calls one endpoint. It then subscribes on the IO scheduler and delivers results on the
 * Android main thread, so subscribers can update views directly. The class holds no state, and the
 * service is created anew through the RetrofitClient singleton on every call.
 */
package com.solnovik.exampletest.ui.cclive;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.base.mvp.BasePageBean;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.cclive.LiveCourseBean;
import com.solnovik.exampletest.bean.cclive.LiveCourseUserBean;
import com.solnovik.exampletest.bean.course.LiveCourseDetail;
import com.solnovik.exampletest.bean.live.LiveCourseList;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LiveCourseModel  extends BaseModel implements LiveCoursesContract.Model {

    @Override
    public Observable<NetResult<LiveCourseDetail>> getCourseDetail(String jsonObject) {
        // The JSON string is sent unchanged as the body. It is not checked here, so malformed or
        // null input fails only when the request is built or sent.
        return RetrofitClient.getInstance().createService(ApiService.class).findLiveCourseDetail(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<LiveCourseBean> getCourse(String jsonObject) {
        // Calls the note-list endpoint, and its result comes back as a bare LiveCourseBean rather
        // than wrapped in NetResult.
        return RetrofitClient.getInstance().createService(ApiService.class).findLiveCourseNoteList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<NetResult<BasePageBean<LiveCourseList>>> getCourseList(String jsonObject) {
        // The result arrives as a page wrapper, so paging fields sit in BasePageBean around the
        // LiveCourseList items.
        return RetrofitClient.getInstance().createService(ApiService.class).findLiveCourseList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult> submitResult(String jsonObject) {
        // Posts to the insertDownload endpoint and returns only the generic BaseResult status.
        return RetrofitClient.getInstance().createService(ApiService.class).insertDownload(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<LiveCourseUserBean> getUser() {
        // Takes no input, so it sends an empty JSON object as the body.
        return RetrofitClient.getInstance().createService(ApiService.class).findLiveUser(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void release() {

    }
}
