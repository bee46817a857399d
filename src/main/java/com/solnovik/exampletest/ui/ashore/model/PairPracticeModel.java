package com.solnovik.exampletest.ui.ashore.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.ashore.PairPracticeBean;
import com.solnovik.exampletest.bean.ashore.RecordBean;
import com.solnovik.exampletest.bean.ashore.SuitePairPracticeBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.ashorecourse.contract.PairPracticeContract;

import g.b.b0;
import g.b.e1.Schedulers;
import g.b.s0.d.AndroidSchedulers;

import l.MediaType;
import l.RequestBody;

/**
 * Each method sends its string argument, unchanged, as a JSON body.
 */
public class PairPracticeModel extends BaseModel implements PairPracticeContract.PairPracticeModelContract {
    @Override
    public b0<PairPracticeBean> fetchPairPractice(String id) {

        // The id string is the entire body, so callers must pass JSON text rather than a bare id.
        RequestBody find_iv_id = RequestBody.create(MediaType.i("application/json; charset=utf-8"), id);

        return RetrofitClient.getInstance().createService(ApiService.class)
                .findInterviewCoursePairs(find_iv_id)
                .J5(Schedulers.d())
                .b4(AndroidSchedulers.c());

    }

    @Override
    public b0<SuitePairPracticeBean> fetchSuitePractice(String id) {

        // Same rule as fetchPairPractice: the id must already be JSON text.
        RequestBody suite_id = RequestBody.create(MediaType.i("application/json; charset=utf-8"), id);

        return RetrofitClient.getInstance().createService(ApiService.class)
                .findSuitePairPracticeTopics(suite_id)
                .J5(Schedulers.d())
                .b4(AndroidSchedulers.c());
    }

    @Override
    public b0<RecordBean> fetchRecord(String params) {

        // Despite the name, this calls insertCourseRecord. TemplateModel.fetchRecord calls the
        // same endpoint with the same kind of body.
        RequestBody body = RequestBody.create(MediaType.i("application/json; charset=utf-8"), params);

        return RetrofitClient.getInstance().createService(ApiService.class)
                .insertCourseRecord(body)
                .J5(Schedulers.d())
                .b4(AndroidSchedulers.c());
    }

    @Override
    public void release() {

    }
}
