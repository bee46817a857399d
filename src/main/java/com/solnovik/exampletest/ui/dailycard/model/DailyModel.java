/*
 * Builds the three daily-card network calls that DailyPresenter subscribes to. Each method takes
 * an already serialized JSON string, wraps it as a UTF-8 JSON request body and passes it to the
 * matching ApiService endpoint. It returns the Observable without subscribing. No state is kept
 * between calls, so release has nothing to free.
 */
package com.solnovik.exampletest.ui.dailycard.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.dailycard.DailyDetailBean;
import com.solnovik.exampletest.bean.dailycard.DailyHistoryCard;
import com.solnovik.exampletest.bean.dailycard.DailyIndexBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.dailycard.DailyCardContract;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DailyModel extends BaseModel implements DailyCardContract.DailyCardModel {

    @Override
    public Observable<DailyIndexBean> requestIndex(String json) {
        // A service proxy is fetched from the shared Retrofit client on every call rather than
        // kept in a field.
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        // The string is sent as the body verbatim; the activities build it with JSONObject or pass
        // a literal such as "{}".
        return apiService.findDailyAppList(RequestBody.Companion.create(json, mediaType));
    }

    @Override
    public Observable<DailyHistoryCard> requestHistory(String json) {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        return apiService.findDailyHistoryList(RequestBody.Companion.create(json, mediaType));
    }

    @Override
    public Observable<DailyDetailBean> requestDetail(String json) {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        return apiService.findDailyDetail(RequestBody.Companion.create(json, mediaType));
    }

    @Override
    public void release() {

    }
}
