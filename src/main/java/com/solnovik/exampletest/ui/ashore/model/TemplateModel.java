package com.solnovik.exampletest.ui.ashore.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.ashore.RecordBean;
import com.solnovik.exampletest.bean.ashore.TemplateBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.ashorecourse.contract.TemplateContract;

import g.b.b0;
import g.b.e1.Schedulers;
import g.b.s0.d.AndroidSchedulers;

import l.MediaType;
import l.RequestBody;

/**
 * Both methods send caller-built JSON text unchanged.
 */
public class TemplateModel extends BaseModel implements TemplateContract.TemplateModelContract {
    @Override
    public b0<TemplateBean> fetchTemplate(String params) {

        RequestBody body=RequestBody.create(MediaType.i("application/json; charset=utf-8"), params);

        return RetrofitClient.getInstance().createService(ApiService.class)
                .findCourseTopicTemplate(body)
                .J5(Schedulers.d())
                .b4(AndroidSchedulers.c());
    }

    @Override
    public b0<RecordBean> fetchRecord(String params) {

        // Despite the name, this calls insertCourseRecord, the same endpoint
        // PairPracticeModel.fetchRecord uses.
        RequestBody body=RequestBody.create(MediaType.i("application/json; charset=utf-8"), params);

        return RetrofitClient.getInstance().createService(ApiService.class)
                .insertCourseRecord(body)
                .J5(Schedulers.d())
                .b4(AndroidSchedulers.c());
    }

    @Override
    public void release() {

    }
}
