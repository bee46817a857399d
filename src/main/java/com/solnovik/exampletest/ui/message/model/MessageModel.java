/*
 * Turns each JSON string from the presenter into a request body and returns the matching
 * ApiService call as an Observable. Every method builds a body with media type
 * application/json;charset=utf-8, gets an ApiService from RetrofitClient.getInstance() and calls
 * one endpoint. The pairing of methods and endpoints is set only here; for example, deleteMessage
 * posts to insertNotifyRecord and markMessageRead posts to deleteNotifyRecord. No state is kept
 * between calls.
 */
package com.solnovik.exampletest.ui.message.model;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.message.MessageCount;
import com.solnovik.exampletest.bean.message.MessagePersonListBean;
import com.solnovik.exampletest.bean.message.MessageSystemListBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.message.contract.MessageContract2;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MessageModel extends BaseModel implements MessageContract2.Model {
    @Override
    public Observable<MessagePersonListBean> fetchPersonMessages(String json) {
        // The JSON string is sent as it is; it is not checked or parsed here.
        RequestBody body = RequestBody.create(json, MediaType.Companion.parse("application/json;charset=utf-8"));
        return RetrofitClient.getInstance().createService(ApiService.class).findNotifyListPerson(body);

    }

    @Override
    public Observable<BaseResult> deleteMessage(String json) {
        RequestBody body = RequestBody.create(json, MediaType.Companion.parse("application/json;charset=utf-8"));
        return RetrofitClient.getInstance().createService(ApiService.class).insertNotifyRecord(body);
    }

    @Override
    public Observable<MessageCount> fetchMessageCount(String json) {
        RequestBody body = RequestBody.create(json, MediaType.Companion.parse("application/json;charset=utf-8"));
        return RetrofitClient.getInstance().createService(ApiService.class).findNotifyTotal(body);
    }

    @Override
    public Observable<BaseResult> markMessageRead(String json) {
        RequestBody body = RequestBody.create(json, MediaType.Companion.parse("application/json;charset=utf-8"));
        return RetrofitClient.getInstance().createService(ApiService.class).deleteNotifyRecord(body);
    }

    @Override
    public Observable<MessageSystemListBean> fetchSystemMessages(String json) {
        RequestBody body = RequestBody.create(json, MediaType.Companion.parse("application/json;charset=utf-8"));
        // Serves MessagePresenter.loadSystemMessages, which SystemMessageFragment uses for its
        // paged list.
        return RetrofitClient.getInstance().createService(ApiService.class).findNotifyList(body);
    }
}
