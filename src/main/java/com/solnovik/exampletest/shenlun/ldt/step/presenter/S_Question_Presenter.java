/*
 * Connects the question view to its model: getS_QuestionList obtains the judgment-question
 * Observable, applies the lifecycle transformer from RxSchedulers, observes on the Android main
 * thread and forwards the response bean to the view. Loading is shown once the subscription exists
 * and hidden after data, error or completion.
 */
package com.solnovik.exampletest.shenlun.ldt.step.presenter;

import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.bean.shenlun.step.S_QuestionTopicBean;
import com.solnovik.exampletest.shenlun.ldt.step.constract.S_Question_Constract;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class S_Question_Presenter extends BasePresenter<S_Question_Constract.Model, S_Question_Constract.View> {
    public S_Question_Presenter(S_Question_Constract.Model model, S_Question_Constract.View view) {
        super(model, view);
    }

    public void getS_QuestionList(final String uid, final String ids_numbers){
        // toString leaves the String unchanged; a null ids_numbers fails here with a
        // NullPointerException before the model is asked for anything.
        mModel.getS_QuestionList(uid, ids_numbers.toString())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<S_QuestionTopicBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(S_QuestionTopicBean s_questionTopicBean) {
                        mView.hideLoading();
                        // hideLoading is called before the bean is delivered and again by
                        // onComplete after a successful response.
                        mView.returnS_QuestionList(s_questionTopicBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // showError receives the raw Throwable message, which is null for
                        // exceptions created without one. hideLoading follows so that the spinner
                        // is also cleared on failure.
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
