/*
 * Data source for the prepare screens: each method returns an RxJava Observable and leaves
 * subscribing and thread choice to the caller, the presenter. The skill and skill-type calls go
 * through the httpApi inherited from BaseModel. The course-list call instead builds a Retrofit
 * ApiService of its own from RetrofitClient.
 */
package com.solnovik.exampletest.ui.preparework.model;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.common.ExamSkillBean;
import com.solnovik.exampletest.bean.common.ExamSkillTypeBean;
import com.solnovik.exampletest.client.RetrofitClient;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.ui.api.ApiService;
import com.solnovik.exampletest.ui.preparework.bean.PrepareItemBean;
import com.solnovik.exampletest.ui.preparework.contract.PrepareContract;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PrepareModel extends BaseModel implements PrepareContract.PrepareContractView {

    @Override
    public Observable<DataResult<List<ExamSkillBean>>> getSkills(String type) {
        // The type string goes to the API unchanged, and no request is made until the returned
        // Observable is subscribed.
        return httpApi.getExamSkills(type);
    }

    @Override
    public Observable<DataResult<List<ExamSkillTypeBean>>> getSkillTypes() {
        return httpApi.getExamSkillTypes();
    }

    /**
     * The first prepare page's course lists (PrepareFragment): POST /app_user/course/reference_methods/{url} with the
     * JSON body, on the older client as the older models send it.
     */
    public Observable<PrepareItemBean> requestPrepareItemBean(String url, String parameter) {
        // The service is built anew on each call. The parameter string is sent verbatim as the
        // request body with a JSON media type, so the caller must pass already serialized JSON.
        return RetrofitClient.getInstance(AppApplication.getAppContext(), "https://203.0.113.10:9092")
                .create(ApiService.class)
                .getPrepareItemBean(url, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), parameter));
    }
}
