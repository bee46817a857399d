/*
 * Loads one option test through the model and passes the result to the view. Loading shows when
 * the subscription starts, and the bean goes to showOptionTest. Loading hides on completion, or on
 * error after the error message is toasted.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.xingce.optiontraining.OptionTestBean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.solvingtraining.contract.OptionTestContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OptionBeanPresenter extends BasePresenter<OptionTestContract.OptionTestModel, OptionTestContract.OptionTestView> {

    public OptionBeanPresenter(OptionTestContract.OptionTestModel optionTestModel, OptionTestContract.OptionTestView optionTestView) {
        super(optionTestModel, optionTestView);
    }

    /**
     * Both strings go straight to the model, so postdata must be JSON text. Upstream work runs on
     * a new thread and the callbacks arrive on the Android main thread, so the view calls below
     * run on the UI thread.
     */
    public void loadOptionTest(String str,String postdata) {
        model
                .loadOptionTest(str,postdata.toString())
                .compose(RxSchedulers.transformer(this.asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OptionTestBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The disposable is registered with the presenter before loading is shown,
                        // so the request can be cancelled through the presenter's stored
                        // disposables.
                        addDisposable(disposable);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(OptionTestBean optionTestBean) {
                            view.showOptionTest(optionTestBean);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // In RxJava, onComplete is not called after onError, so loading has to be
                        // hidden here too.
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }
}
