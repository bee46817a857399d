/*
 * Submits core-method content and tells the view when the server accepts it. submitContent sends
 * the parameter object through the model and composes the request with RxSchedulers.ioToMain().
 * The subscription is kept through addDisposable.
 */
package com.solnovik.exampletest.ui.course.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.base.mvp.WeakNetResultObserver;
import com.solnovik.exampletest.bean.postparam.CoreMethodContentParam;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.course.contract.CoreMethodContentContract;
import com.solnovik.exampletest.ui.course.model.CoreMethodSubmitCompleteModel;

public class CoreMethodSubmitCompletePresenter extends BasePresenter<CoreMethodContentContract.CoreMethodContentModel, CoreMethodContentContract.CoreMethodContentView> {
    public CoreMethodSubmitCompletePresenter(CoreMethodContentContract.CoreMethodContentView view) {
        super(new CoreMethodSubmitCompleteModel(), view);
    }

    /**
     * The observer is created with false as its second argument. The response body is ignored and
     * only triggers onContentSubmitted, and failures produce no view call.
     */
    public void submitContent(CoreMethodContentParam param) {
        addDisposable(this.model.submitCoreMethodContent(param).compose(RxSchedulers.ioToMain())
                .subscribeWith(new WeakNetResultObserver<Object>(this.view, false) {
                    @Override
                    public void onSuccess(Object data) {
                        if (CoreMethodSubmitCompletePresenter.this.view != null) {
                            CoreMethodSubmitCompletePresenter.this.view.onContentSubmitted();
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }
                }));
    }
}
