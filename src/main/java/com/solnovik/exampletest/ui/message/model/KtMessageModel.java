/*
 * Implements the message contract by forwarding each call to the KtApi from BaseModel. The page
 * query passes the type and page number as given, and the unread count takes no argument. Marking
 * a message read wraps the id in a JSON body.
 */
package com.solnovik.exampletest.ui.message.model;

import com.google.gson.JsonObject;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.common.MessageBean;
import com.solnovik.exampletest.http.DataResult;
import com.solnovik.exampletest.http.PageResult;
import com.solnovik.exampletest.ui.message.contract.MessageContract;

import io.reactivex.Observable;

/**
 * The message requests through KtApi.
 */
public class KtMessageModel extends BaseModel implements MessageContract.Model {

    @Override
    public Observable<DataResult<PageResult<MessageBean>>> getMessages(int type, int pageNumber) {
        return getKtApi().getMessages(type, pageNumber);
    }

    @Override
    public Observable<DataResult<Integer>> getUnReadMessageCount() {
        return getKtApi().getUnReadMessageCount();
    }

    @Override
    public Observable<DataResult<Object>> markReadMessage(String id) {
        // For id "7" the body is {"id":"7"}, the same one-field shape that the address delete
        // uses.
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        return getKtApi().markReadMessage(json);
    }
}
