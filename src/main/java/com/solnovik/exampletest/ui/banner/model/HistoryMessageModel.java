package com.solnovik.exampletest.ui.banner.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.base.mvp.BasePageBean;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.message.HistoryMessageList;
import com.solnovik.exampletest.ui.banner.contract.HistoryContract;

import g.b.b0;

import l.a0;
import l.g0;

/**
 * Serves both the paged history list and single-message deletion for the history screen.
 */
public class HistoryMessageModel extends BaseModel implements HistoryContract.HistoryApi {
    @Override
    public b0<NetResult<BasePageBean<HistoryMessageList>>> fetchHistoryPage(String params) {
        a0 JSON = a0.i.d("application/json;charset=utf-8");
        g0 requestBodyJson = g0.Companion.b(params, JSON);
        return apiService.getHistoryMessages(requestBodyJson);
    }

    /**
     * Despite its name, this calls deleteHistoryMessage; the presenter uses it to delete one
     * message by its id.
     */
    @Override
    public b0<NetResult> fetchHistory(String params) {
        a0 JSON = a0.i.d("application/json;charset=utf-8");
        g0 requestBodyJson = g0.Companion.b(params, JSON);
        return apiService.deleteHistoryMessage(requestBodyJson);
    }
}
