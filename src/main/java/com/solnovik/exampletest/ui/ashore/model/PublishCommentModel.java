package com.solnovik.exampletest.ui.ashore.model;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.ashorecourse.contract.PublishCommentContract;

import g.b.b0;
import g.b.e1.Schedulers;
import g.b.s0.d.AndroidSchedulers;

import l.RequestBody;

/**
 * Unlike the other models, the caller builds the RequestBody, so the caller chooses both media
 * type and content.
 */
public class PublishCommentModel extends BaseModel implements PublishCommentContract.PublishCommentModelContract {
    @Override
    public b0<BaseResult> submitFeedback(RequestBody body) {
        // body goes to insertFileComment untouched.
        return RetrofitClient.getInstance().createService(ApiService.class)
                .insertFileComment(body)
                .J5(Schedulers.d())
                .b4(AndroidSchedulers.c());
    }

    @Override
    public void release() {

    }
}
