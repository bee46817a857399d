/*
 * Turns each summary request into an ApiService call. Every method wraps the caller's JSON string
 * in a request body and hands it, with the action string, to the matching ApiService method. It
 * returns that Observable unchanged. Both helpers are static and hold no state.
 */
package com.solnovik.exampletest.ui.notebook.summary.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.summary.SummaryBean;
import com.solnovik.exampletest.bean.summary.SummaryTestDetailBean;
import com.solnovik.exampletest.bean.summary.SummaryTipsDetailBean;
import com.solnovik.exampletest.bean.summary.SummaryTitle;
import com.solnovik.exampletest.bean.summary.SummaryTrainingDetailBean;
import com.solnovik.exampletest.bean.summary.SummaryTrainingDetailBean1;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTrainingBean;
import com.solnovik.exampletest.ui.notebook.summary.contract.SummaryContract;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The summaries' requests: the JSON that the screen built goes out as the body of /app_user/ass/{action}.
 */
public class SummaryModel extends BaseModel implements SummaryContract.Model {

    /**
     * Asks RetrofitClient's shared instance for an ApiService on every request instead of keeping
     * one in a field.
     */
    private static ApiService api() {
        return RetrofitClient.getInstance().createService(ApiService.class);
    }

    /**
     * Sends the string as it is with a JSON content type. OkHttp encodes it as UTF-8 because of
     * the charset in that type, and nothing here checks that it is valid JSON.
     */
    private static RequestBody body(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /**
     * The action string goes to the service untouched, alongside the body. The same holds for the
     * six methods below.
     */
    @Override
    public Observable<SummaryBean> getSummaryList(String action, String json) {
        return api().postSummaryList(action, body(json));
    }

    @Override
    public Observable<SummaryTitle> getSummaryTitle(String action, String json) {
        return api().postSummaryTitle(action, body(json));
    }

    @Override
    public Observable<SummaryTipsDetailBean> getTipsDetail(String action, String json) {
        return api().postSummaryTipsDetail(action, body(json));
    }

    @Override
    public Observable<SummaryTestDetailBean> getTestDetail(String action, String json) {
        return api().postSummaryTestDetail(action, body(json));
    }

    @Override
    public Observable<SummaryTrainingDetailBean> getTrainingDetail(String action, String json) {
        return api().postSummaryTrainingDetail(action, body(json));
    }

    @Override
    public Observable<SummaryTrainingBean> getTrainingList(String action, String json) {
        return api().postSummaryTrainingList(action, body(json));
    }

    @Override
    public Observable<SummaryTrainingDetailBean1> getTrainingDetail1(String action, String json) {
        return api().postSummaryTrainingDetail1(action, body(json));
    }
}
