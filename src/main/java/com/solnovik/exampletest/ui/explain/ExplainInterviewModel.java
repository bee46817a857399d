package com.solnovik.exampletest.ui.explain;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.answersheet.AnswerSheetBean;
import com.solnovik.exampletest.bean.explain.CollectInterviewBean;
import com.solnovik.exampletest.bean.explain.ExplainInterviewBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;

import g.b.b0;
import g.b.e1.b;
import g.b.s0.d.a;

import l.a0;
import l.g0;

/**
 * Each call sends an already-serialized JSON string to one endpoint, typed as "application/json;
 * charset=utf-8".
 */
public class ExplainInterviewModel extends BaseModel implements ExplainInterviewContract.ExplainInterviewModelContract {
    @Override
    public b0<AnswerSheetBean> fetchAnswerSheet(String body) {
        // body is the JSON text built by the activity, for example {"dictId":"…"} for the answer
        // sheet.
        g0 requestBody = g0.create(a0.i("application/json; charset=utf-8"), body);
        return RetrofitClient.getInstance().create(ApiService.class).findInterviewTopicList(requestBody)
                .J5(b.d())
                .b4(a.c());
    }

    @Override
    public b0<ExplainInterviewBean> fetchExplainInterview(String body) {
        g0 requestBody = g0.create(a0.i("application/json; charset=utf-8"), body);
        return RetrofitClient.getInstance().create(ApiService.class).findInterviewTopic(requestBody)
                .J5(b.d())
                .b4(a.c());
    }

    @Override
    public b0<CollectInterviewBean> fetchCollectInterview(String body) {
        g0 requestBody = g0.create(a0.i("application/json; charset=utf-8"), body);
        return RetrofitClient.getInstance().create(ApiService.class).collectInterview(requestBody)
                .J5(b.d())
                .b4(a.c());
    }

    /**
     * Nothing to free: this model holds no fields.
     */
    @Override
    public void release() {

    }
}
