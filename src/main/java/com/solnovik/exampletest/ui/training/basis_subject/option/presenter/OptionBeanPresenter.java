/*
 * Drives the option-test screen: it asks the model for the list, runs the request off the main
 * thread, and reports progress, data and errors to the view on the main thread. The subscription's
 * Disposable is passed to addSubscribe in the base presenter. The view shows a loading indicator
 * from subscription until data, an error or completion arrives.
 */
package com.solnovik.exampletest.ui.training.basis_subject.option.presenter;

import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.xingce.optiontraining.OptionTestBean;
import com.solnovik.exampletest.ui.training.basis_subject.option.constract.OptionConstract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OptionBeanPresenter extends BasePresenter<OptionConstract.Model, OptionConstract.View> {

    public OptionBeanPresenter(OptionConstract.Model model, OptionConstract.View view) {
        super(model, view);
    }
    /**
     * A null json throws NullPointerException at toString, before any request is built.
     */
    public void getOptionTestBeanList(String token, String json){
        mModel.getOptionalTestList(token, json.toString())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OptionTestBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is handed to the base presenter before the loading
                        // indicator is shown, so the request is tracked from its start.
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(OptionTestBean optionTestBean) {
                        // Loading is hidden before the bean reaches the view. onComplete calls
                        // hideLoading again after this.
                        mView.hideLoading();
                        mView.returnOptionalTestList(optionTestBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage may return null when the Throwable carries no message.
                        // Loading is hidden only after the error is shown.
                        mView.showError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
}
