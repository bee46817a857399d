package com.solnovik.exampletest.ui.ashore.model;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BaseModel;
import com.solnovik.exampletest.bean.ashore.CommentsBean;
import com.solnovik.exampletest.network.ApiService;
import com.solnovik.exampletest.rx.RetrofitClient;
import com.solnovik.exampletest.ui.ashorecourse.contract.CommentsContract;

import g.b.b0;
import g.b.e1.Schedulers;
import g.b.s0.d.AndroidSchedulers;

import l.MediaType;
import l.RequestBody;

/**
 * Both calls send caller-built JSON text as the body, unchanged.
 */
public class CommentsModel extends BaseModel implements CommentsContract.CommentsModelContract {
    @Override
    public b0<BaseResult> postComment(String params) {

        // postComment is routed to likeUserComment. Publishing through insertFileComment happens
        // in PublishCommentModel.
        RequestBody body=RequestBody.create(MediaType.i("application/json; charset=utf-8"),params);

        return RetrofitClient.getInstance().createService(ApiService.class)
                .likeUserComment(body)
                .J5(Schedulers.d())
                .b4(AndroidSchedulers.c());
    }

    @Override
    public b0<CommentsBean> fetchComments(String params) {

        // params is sent as the body unchanged, so loadComments must be given JSON text, not a
        // bare id.
        RequestBody body=RequestBody.create(MediaType.i("application/json; charset=utf-8"),params);

        return RetrofitClient.getInstance().createService(ApiService.class)
                .findFileCommentList(body)
                .J5(Schedulers.d())
                .b4(AndroidSchedulers.c());
    }

    @Override
    public void release() {

    }
}
