/*
 * Submits feedback as a ready-built OkHttp RequestBody through the model, and hands the BaseResult
 * emitted by the returned Observable to the view.
 */
package com.solnovik.exampletest.ui.ashorecourse.contract;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface PublishCommentContract {

    interface PublishCommentViewContract extends MvpView {
        void showFeedbackResult(BaseResult baseResult);
    }

    interface PublishCommentModelContract extends MvpModel {
        Observable<BaseResult> submitFeedback(RequestBody body);
    }
}
