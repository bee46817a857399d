/*
 * Fetches pick point data for an id and option and shows it on the view. A loading state runs from
 * subscribe until the first item, an error or completion. The request runs on a new thread and
 * callbacks arrive on the Android main thread.
 */
package com.solnovik.exampletest.ui.training.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.training.basis_subject.PickPoint.mvp.bean.PickPointBean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.common.contract.PickPointContract;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class PickPointPresenter extends BasePresenter<PickPointContract.PickPointModel2, PickPointContract.PickPointView> {

    public PickPointPresenter(PickPointContract.PickPointModel2 model, PickPointContract.PickPointView view) {
        super(model, view);
    }

    public void loadPickPoints(String id, String optionC) {
        // optionC must not be null, since toString is called on it.
        model.fetchPickPoint(id, optionC.toString())
                .compose(RxSchedulers.bindTo(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PickPointBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered with the presenter before the loading state is shown.
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(PickPointBean pickPointBean) {
                        // Loading is hidden as each item arrives and hidden again in onComplete,
                        // so the view may receive hideLoading twice.
                        view.hideLoading();
                        view.showPickPoint(pickPointBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }
}
