package com.solnovik.exampletest.ui.mockexam.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.mockexam.MockAverageBean;
import com.solnovik.exampletest.bean.mockexam.MockCurrentTimeBean;
import com.solnovik.exampletest.bean.mockexam.MockIdBean;
import com.solnovik.exampletest.bean.mockexam.MockIntroduceBean;
import com.solnovik.exampletest.bean.mockexam.MockReportList;
import com.solnovik.exampletest.bean.mockexam.MockResultBean;
import com.solnovik.exampletest.bean.mockexam.MockSendResultBean;
import com.solnovik.exampletest.bean.mockexam.MockSignUpList;
import com.solnovik.exampletest.bean.mockexam.MockTestDetailListBean;
import com.solnovik.exampletest.bean.training.T_TaskIdBean;
import com.solnovik.exampletest.bean.training.X_ProvinceBean;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.http.PageResult;
import com.solnovik.exampletest.ui.mockexam.MockExamContract;

import g.b.b0;
import g.b.e1.b;

import java.util.List;

import l.a0;
import l.g0;

/**
 * Every method applies the same J5 then b4 pair with the same arguments. Only the service object
 * and the call differ.
 */
public class MockModel extends BaseModel implements MockExamContract.MockExamApi {

    @Override
    public b0<NetResult<MockIdBean>> submitMockResult(MockSendResultBean sendBean) {
        // The bean goes to the service as an object, while the String-based calls below pass their
        // text through g0.create.
        return mockApiService.submitMockResult(sendBean)
                .J5(b.d())
                .b4(g.b.s0.d.a.c());
    }

    @Override
    public b0<NetResult<MockTestDetailListBean>> getTestDetailList(String id) {
        // The id goes to g0.create unchanged with "application/json;charset=utf-8", not wrapped in
        // a JSON object. Any format the service expects must already be in the string.
        a0 JSON = a0.i.d("application/json;charset=utf-8");
        return mockApiService.getTestDetail(g0.create(id, JSON))
                .J5(b.d())
                .b4(g.b.s0.d.a.c());
    }

    @Override
    public b0<NetResult<MockResultBean>> getMockResult(String id) {
        a0 JSON = a0.i.d("application/json;charset=utf-8");
        return mockApiService.getMockResult(g0.create(id, JSON))
                .J5(b.d())
                .b4(g.b.s0.d.a.c());
    }

    @Override
    public b0<DataResult<MockIntroduceBean>> getIntroduce(String questionsetType) {
        return commonApiService.getIntroduce(questionsetType)
                .J5(b.d())
                .b4(g.b.s0.d.a.c());
    }

    @Override
    public b0<DataResult<T_TaskIdBean>> getTaskDetail(String json) {
        // json must arrive already serialized, because it is forwarded as-is.
        a0 JSON = a0.i.d("application/json;charset=utf-8");
        return commonApiService.getTaskDetail(g0.create(json, JSON))
                .J5(b.d())
                .b4(g.b.s0.d.a.c());
    }

    @Override
    public b0<DataResult<List<X_ProvinceBean>>> getProvinces() {
        return commonApiService.getProvinces()
                .J5(b.d())
                .b4(g.b.s0.d.a.c());
    }

    @Override
    public b0<NetResult<MockCurrentTimeBean>> getCurrentTime() {
        return mockApiService.getCurrentTime()
                .J5(b.d())
                .b4(g.b.s0.d.a.c());
    }

    @Override
    public b0<DataResult<List<String>>> getNameList() {
        return commonApiService.getNameList()
                .J5(b.d())
                .b4(g.b.s0.d.a.c());
    }

    @Override
    public b0<DataResult<PageResult<MockReportList>>> getReportList(int page, int limit) {
        // page and limit are forwarded unchanged. No check for zero or negative values happens
        // here.
        return commonApiService.getReportList(page, limit)
                .J5(b.d())
                .b4(g.b.s0.d.a.c());
    }

    @Override
    public b0<DataResult<Object>> submitSignUp(String json) {
        a0 JSON = a0.i.d("application/json;charset=utf-8");
        return commonApiService.submitSignUp(g0.create(json, JSON))
                .J5(b.d())
                .b4(g.b.s0.d.a.c());
    }

    @Override
    public b0<DataResult<PageResult<MockSignUpList>>> getSignUpList(String province, String name, int page, int limit) {
        // province and name are passed through as given, including null or empty values.
        return commonApiService.getSignUpList(province, name, page, limit)
                .J5(b.d())
                .b4(g.b.s0.d.a.c());
    }

    @Override
    public b0<NetResult<MockAverageBean>> getAverageScore(String jsonDate) {
        // jsonDate is sent as-is with the same media-type string, so the caller builds the JSON.
        a0 JSON = a0.i.d("application/json;charset=utf-8");
        return mockApiService.getAverageScore(g0.create(jsonDate, JSON))
                .J5(b.d())
                .b4(g.b.s0.d.a.c());
    }

}
