/*
 * Pairs a comments view with its model: the model fetches a CommentsBean for a product suite id
 * and posts a comment string, each as an Observable, and the view shows either the comments or the
 * post's BaseResult.
 */
package com.solnovik.exampletest.ui.ashorecourse.contract;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.ashore.CommentsBean;

import io.reactivex.Observable;

public interface CommentsContract {
    interface CommentsViewContract extends MvpView {
        void showComments(CommentsBean data);

        void showCommentResult(BaseResult baseResult);
    }

    interface CommentsModelContract extends MvpModel {
        Observable<CommentsBean> fetchComments(String productSuiteId);

        Observable<BaseResult> postComment(String comment);
    }
}
