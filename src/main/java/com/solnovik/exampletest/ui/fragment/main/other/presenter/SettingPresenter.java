/*
 * Runs the logout request for the settings view. It subscribes to the model's Observable through
 * RxSchedulers with the lifecycle provider, and subscribes on a new thread. Results and errors are
 * delivered on the Android main thread, so the view can update widgets directly. Loading is shown
 * while the request runs and hidden once it ends.
 */
package com.solnovik.exampletest.ui.fragment.main.other.presenter;

import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;
import com.solnovik.exampletest.ui.fragment.main.other.constract.SettingConstract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SettingPresenter extends BasePresenter<SettingConstract.Model, SettingConstract.View> {

    public SettingPresenter(SettingConstract.Model model, SettingConstract.View view) {
        super(model, view);
    }

    /**
     * 退出登录
     */
    public void logout(String url, String json) {
        // json must not be null, since toString is called on it before the request is built.
        mModel.logout(url, json.toString())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The disposable is registered before showLoading, so the base presenter
                        // can dispose the request as soon as the subscription starts.
                        addSubscribe(disposable);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        // Loading is hidden before the result is passed on; on success onComplete
                        // calls hideLoading a second time.
                        mView.hideLoading();
                        mView.returnLogoutResult(result);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // After an error onComplete is not called, so this hideLoading is the only
                        // one on the failure path.
                        mView.showError(throwable.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }
}
