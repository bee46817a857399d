package com.solnovik.exampletest.ui.dailycard.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.dailycard.DailyDetailBean;
import com.solnovik.exampletest.bean.dailycard.DailyHistoryCard;
import com.solnovik.exampletest.bean.dailycard.DailyIndexBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.dailycard.DailyCardContract;

import g.b.b0;

import l.a0;
import l.g0;

/**
 * Each request builds its service on demand and keeps no state in fields.
 */
public class DailyModel extends BaseModel implements DailyCardContract.DailyCardModel {

    @Override
    public b0<DailyIndexBean> requestIndex(String json) {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        a0 mediaType = a0.i.d("application/json;charset=utf-8");
        return apiService.findDailyAppList(g0.Companion.b(json, mediaType));
    }

    /**
     * Same request building as requestIndex, sent to the clock history endpoint.
     */
    @Override
    public b0<DailyHistoryCard> requestHistory(String json) {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        a0 mediaType = a0.i.d("application/json;charset=utf-8");
        return apiService.findUserClockHistory(g0.Companion.b(json, mediaType));
    }

    @Override
    public b0<DailyDetailBean> requestDetail(String json) {
        ApiService apiService = RetrofitClient.getInstance().createService(ApiService.class);
        a0 mediaType = a0.i.d("application/json;charset=utf-8");
        return apiService.findDailyDetailApp(g0.Companion.b(json, mediaType));
    }

    /**
     * Nothing to free, since no field holds a service or request.
     */
    @Override
    public void release() {

    }
}
