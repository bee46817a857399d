package com.solnovik.exampletest.shopping.mall.presenter;

import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.shopping.mall.constract.ShoppingAddressConstract;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The older address screens' presenter (shopping/DeliveryAddressManagerActivity, AddOrEditDeliveryAddressActivity):
 * list, save, update and delete an address through ShoppingAddressConstract's model.
 * Written from its callers (the older mall screens) and its contract; each request shows the view's loading while it
 * runs and hands its answer to the view, or the error's message to showError, as the package's ShoppingSearchPresenter
 * does.
 */
public class ShoppingAddressPresenter extends BasePresenter<ShoppingAddressConstract.Model, ShoppingAddressConstract.View> {

    public ShoppingAddressPresenter(ShoppingAddressConstract.Model model, ShoppingAddressConstract.View view) {
        super(model, view);
    }

    public void findShoppingAddress(String path, String json) {
        request(mModel.findShoppingAddressList(path, json), mView::returnShoppingAddressList);
    }

    /** Saves a new address (the add screen calls it by this name). */
    public void saveShoppingCart(String path, String json) {
        request(mModel.saveShoppingAddress(path, json), mView::returnSaveShoppingAddress);
    }

    public void updateShoppingAddress(String path, String json) {
        request(mModel.updateShoppingAddress(path, json), mView::updateShoppingAddress);
    }

    public void deleteShoppingAddress(String path, String json) {
        request(mModel.deleteShoppingAddress(path, json), mView::deleteShoppingAddress);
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
