package com.solnovik.exampletest.ui.ashorecourse.contract;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;

import g.b.b0;

import l.g0;

public interface PublishCommentContract {

    interface PublishCommentViewContract extends MvpView {
        void showFeedbackResult(BaseResult baseResult);
    }

    interface PublishCommentModelContract extends MvpModel {
        /**
         * The caller builds the request body, and the result goes to showFeedbackResult.
         */
        b0<BaseResult> submitFeedback(g0 body);
    }
}
