package com.solnovik.exampletest.ui.ashore.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.ashore.BeforeUpgradeBean;
import com.solnovik.exampletest.bean.ashore.ScheduleBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.ashorecourse.contract.ScheduleContract;

import g.b.b0;
import g.b.e1.Schedulers;
import g.b.s0.d.AndroidSchedulers;

import l.MediaType;
import l.RequestBody;

/**
 * Both calls send JSON text. fetchBeforeUpgrade builds its own; fetchSchedule takes it from the
 * caller.
 */
public class ScheduleModel extends BaseModel implements ScheduleContract.ScheduleModelContract {
    @Override
    public b0<BeforeUpgradeBean> fetchBeforeUpgrade() {

        // showInterviewUpClass gets no parameters. "{}" is an empty JSON object, not an empty
        // body.
        RequestBody body=RequestBody.create(MediaType.i("application/json; charset=utf-8"),"{}");

        return RetrofitClient.getInstance().createService(ApiService.class)
                .showInterviewUpClass(body)
                .J5(Schedulers.d())
                .b4(AndroidSchedulers.c());
    }

    @Override
    public b0<ScheduleBean> fetchSchedule(String params) {

        // params is sent as-is, so loadSchedule must be given JSON text, not a bare id.
        RequestBody find_iv_id=RequestBody.create(MediaType.i("application/json; charset=utf-8"),params);

        return RetrofitClient.getInstance().createService(ApiService.class)
                .findInterviewCourseSchedule(find_iv_id)
                .J5(Schedulers.d())
                .b4(AndroidSchedulers.c());

    }

    @Override
    public void release() {

    }
}
