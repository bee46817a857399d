package com.solnovik.exampletest.shopping.mall.presenter;

import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.shopping.mall.constract.ShoppingNewsConstract;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The older mall home's presenter (shopping/ShoppingMainActivity): the recommended goods.
 * Written from its callers (the older mall screens) and its contract; each request shows the view's loading while it
 * runs and hands its answer to the view, or the error's message to showError, as the package's ShoppingSearchPresenter
 * does.
 */
public class ShoppingNewsPresenter extends BasePresenter<ShoppingNewsConstract.Model, ShoppingNewsConstract.View> {

    public ShoppingNewsPresenter(ShoppingNewsConstract.Model model, ShoppingNewsConstract.View view) {
        super(model, view);
    }

    public void requestShoppingRecommend(String path, String json) {
        request(mModel.getShoppingRecommend(path, json), mView::returnShoppingRecommend);
    }

    private <T> void request(Observable<T> observable, Consumer<T> onResult) {
        observable.compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(T result) {
                        mView.hideLoading();
                        try {
                            onResult.accept(result);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
}
