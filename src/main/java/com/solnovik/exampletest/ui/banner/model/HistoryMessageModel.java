/*
 * Implements the history API by wrapping a caller-supplied JSON string in a request body and
 * passing it to apiService. It returns the resulting Observable without subscribing, so the caller
 * chooses the scheduling.
 */
package com.solnovik.exampletest.ui.banner.model;

import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.base.mvp.BasePageBean;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.message.HistoryMessageList;
import com.solnovik.exampletest.ui.banner.contract.HistoryContract;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HistoryMessageModel extends BaseModel implements HistoryContract.HistoryApi {
    @Override
    public Observable<NetResult<BasePageBean<HistoryMessageList>>> fetchHistoryPage(String params) {
        // The media type marks the body as UTF-8 JSON, and params is sent as given, so it must
        // already be serialized JSON.
        MediaType JSON = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody requestBodyJson = RequestBody.Companion.create(params, JSON);
        return apiService.findMessageList(requestBodyJson);
    }

    @Override
    public Observable<NetResult> fetchHistory(String params) {
        // The body is built the same way as above; only the endpoint called differs.
        MediaType JSON = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody requestBodyJson = RequestBody.Companion.create(params, JSON);
        return apiService.deleteHistoryMessage(requestBodyJson);
    }
}
