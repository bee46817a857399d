/*
 * Fetches the course schedule and the pre-upgrade data through the ApiService from RetrofitClient.
 * Each method wraps a JSON string as a UTF-8 request body, runs the call on the io scheduler and
 * emits on the Android main thread for SchedulePresenter.
 */
package com.solnovik.exampletest.ui.ashore.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.ashore.BeforeUpgradeBean;
import com.solnovik.exampletest.bean.ashore.ScheduleBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.ashorecourse.contract.ScheduleContract;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ScheduleModel extends BaseModel implements ScheduleContract.ScheduleModelContract {
    @Override
    public Observable<BeforeUpgradeBean> fetchBeforeUpgrade() {

        // showInterviewUpClass takes no parameters here, so the body is the empty JSON object.
        RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),"{}");

        return RetrofitClient.getInstance().createService(ApiService.class)
                .showInterviewUpClass(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ScheduleBean> fetchSchedule(String params) {

        // params is passed through verbatim and must already be JSON; SchedulePresenter forwards
        // its id argument unchanged.
        RequestBody find_iv_id=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),params);

        return RetrofitClient.getInstance().createService(ApiService.class)
                .findInterviewCourseSchedule(find_iv_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public void release() {

    }
}
