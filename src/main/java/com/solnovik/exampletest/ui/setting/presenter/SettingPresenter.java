/*
 * Presenter that sends the settings screen's status-update and password-change requests to its
 * model and reports back to its view. Both methods switch the model's observable to the main
 * thread and register their subscription with addDisposable. requestState hands view reporting to
 * a DataResultObserver built on the view and does nothing extra on success. changePassword drives
 * the loading indicator itself and hands the returned result to view.onLogoutResult.
 */
package com.solnovik.exampletest.ui.setting.presenter;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.http.DataResultObserver;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.setting.contract.SettingContract;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.Nullable;

public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View2> {

    public SettingPresenter(SettingContract.Model model, SettingContract.View2 view) {
        super(model, view);
    }

    /**
     * Nothing happens on success. Any feedback for this request comes from DataResultObserver,
     * which is given the view.
     */
    public void requestState(int status) {
        addDisposable(model.updateStatus(status).compose(RxSchedulers.ioToMain()).subscribeWith(new DataResultObserver<Object>(view) {
            @Override
            public void onSuccess(@Nullable Object o) {

            }
        }));
    }

    public void changePassword(String oldPwd, String newPwd) {
        model.changePassword(oldPwd, newPwd.toString()).compose(RxSchedulers.pagingIoToMain(asPagingView())).subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered before any item arrives, so the
                        // presenter's disposables cover this request from the start.
                        addDisposable(d);
                        view.showLoading();
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        // The indicator is hidden before the result is delivered, so the view
                        // handles the result with loading already gone.
                        view.hideLoading();
                        view.onLogoutResult(baseResult);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava never calls onComplete after onError, so the indicator must be
                        // hidden here as well.
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }
}
