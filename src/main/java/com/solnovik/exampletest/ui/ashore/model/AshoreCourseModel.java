/*
 * Builds JSON request bodies from caller-supplied strings and sends them through the ApiService
 * from RetrofitClient, for the course list, a course's detail and paged update lists. Every method
 * subscribes on the RxJava io scheduler and delivers on the Android main thread, so presenters get
 * results ready for view calls. The class holds no state of its own, and release has nothing to
 * free.
 */
package com.solnovik.exampletest.ui.ashore.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.base.mvp.BasePageBean;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.ashore.AshoreCourseBean;
import com.solnovik.exampletest.bean.ashore.AshoreCourseDetailBean;
import com.solnovik.exampletest.bean.common.AshoreCourseUpdateBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.ashorecourse.contract.AshoreCourseContract;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AshoreCourseModel extends BaseModel implements AshoreCourseContract.AshoreCourseModelContract {
    @Override
    public Observable<NetResult<BasePageBean<AshoreCourseUpdateBean>>> fetchUpdates(String params) {

        // params is sent verbatim as a UTF-8 JSON body, so the caller must pass JSON text;
        // AshoreCoursePresenter passes page_number, page_size and is_good.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        return RetrofitClient.getInstance().createService(ApiService.class)
                .findInterviewCommodityPage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AshoreCourseDetailBean> fetchCourseDetail(String id) {
        // The id string becomes the body as it is, with no wrapping, so it must be JSON the server
        // can read.
        RequestBody findInterviewAssociatedDetail = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), id);

        return RetrofitClient.getInstance().createService(ApiService.class)
                .findInterviewAssociatedDetail(findInterviewAssociatedDetail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AshoreCourseBean> fetchCourse() {
        // The list request takes no filters, so the body is the empty JSON object.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}");
        return RetrofitClient.getInstance().createService(ApiService.class)
                .findInterviewCommodityList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public Observable<NetResult<BasePageBean<AshoreCourseUpdateBean>>> fetchMoreUpdates(String params) {
        // Sends the same findInterviewCommodityPage request as fetchUpdates; the presenter tells
        // the two apart only by which view method it calls on success.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        return RetrofitClient.getInstance().createService(ApiService.class)
                .findInterviewCommodityPage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void release() {

    }
}
