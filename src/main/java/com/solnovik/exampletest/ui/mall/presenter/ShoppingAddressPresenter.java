/*
 * Drives an address screen by turning each of four actions into one model request and passing its
 * outcome to the view. Every method builds the same chain: the model's Observable is composed with
 * RxSchedulers.bindToLifecycle(asPagingView()), subscribed on a new thread and observed on the
 * Android main thread. As a result, the result, completion and error callbacks all reach the view
 * on the main thread. Each subscriber registers its Disposable with the base presenter, shows
 * loading, hands the single result to a method-specific view callback and turns any error into a
 * toast.
 */
package com.solnovik.exampletest.ui.mall.presenter;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.mall.ShoppingAddressBean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.mall.contract.ShoppingAddressContract;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ShoppingAddressPresenter extends BasePresenter<ShoppingAddressContract.Model, ShoppingAddressContract.View2> {

    /**
     * Hands the model and view to BasePresenter; the methods below read them back as the inherited
     * model and view members.
     */
    public ShoppingAddressPresenter(ShoppingAddressContract.Model model, ShoppingAddressContract.View2 view) {
        super(model, view);
    }

    /**
     * Sends id and username to model.saveAddress and reports the BaseResult through
     * view.onAddressSaved. The arguments are not checked here, so null or empty values go straight
     * to the model.
     */
    public void addAddress(String id, String username) {
        model.saveAddress(id, username)
                .compose(RxSchedulers.bindToLifecycle(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable before anything else means the base presenter
                        // tracks the subscription from the moment it starts. onSubscribe runs on
                        // the thread that called this method, so showLoading does not go through
                        // the main-thread hop that the later callbacks use.
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        // Loading is hidden here and again in onComplete. A one-item response
                        // therefore calls hideLoading twice, so the view's hideLoading must
                        // tolerate repeated calls.
                        view.hideLoading();
                        view.onAddressSaved(baseResult);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage may return null, and showToast then receives null. onError
                        // and onComplete are mutually exclusive, so on failure this is the only
                        // place loading is cleared.
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }

    /**
     * Fetches one address for id and username through model.getAddressDetail and hands the
     * ShoppingAddressBean to view.showAddressDetail.
     */
    public void loadAddress(String id, String username) {
        model.getAddressDetail(id, username)
                .compose(RxSchedulers.bindToLifecycle(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShoppingAddressBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(ShoppingAddressBean shoppingAddressBean) {
                        view.hideLoading();
                        view.showAddressDetail(shoppingAddressBean);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }

    /**
     * Sends id and username to model.deleteAddress and reports the BaseResult through
     * view.onAddressDeleted.
     */
    public void updateAddress(String id, String username) {
        model.deleteAddress(id, username)
                .compose(RxSchedulers.bindToLifecycle(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        view.hideLoading();
                        view.onAddressDeleted(baseResult);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }

    /**
     * Sends id and username to model.setDefaultAddress and reports the BaseResult through
     * view.onDefaultSet.
     */
    public void deleteAddress(String id, String username) {
        model.setDefaultAddress(id, username)
                .compose(RxSchedulers.bindToLifecycle(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        view.hideLoading();
                        view.onDefaultSet(baseResult);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }
}
