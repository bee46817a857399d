/*
 * Drives the list screen: each public method asks XinCe_Model for an Observable, subscribes with a
 * fresh Observer, and reports to the View. Each Observer registers its Disposable with
 * addSubscribe and shows a loading indicator. On success it hides the indicator and passes the
 * bean to the matching View method; on error it shows the Throwable's message. Callbacks land on
 * the Android main thread because observeOn(mainThread) is the last operator before subscribe.
 */
package com.solnovik.exampletest.xingce.alltrue.presenter;

import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.xingce.alltrue.ProvinceListBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestListBean;
import com.solnovik.exampletest.xingce.alltrue.constract.XinCe_Constract;
import com.solnovik.exampletest.xingce.alltrue.model.XinCe_Model;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class XinCePresenter extends BasePresenter<XinCe_Constract.Model, XinCe_Constract.View> {

    /**
     * Takes the concrete XinCe_Model rather than the contract interface, so another Model
     * implementation cannot be passed in here.
     */
    public XinCePresenter(XinCe_Model mModel, XinCe_Constract.View mView) {
        super(mModel, mView);
    }



    public void getAulistList(String token,String jsonObject) {


        // Calling toString on the String returns the same text; a null jsonObject throws
        // NullPointerException right here, before any request starts or the loading indicator
        // appears.
        mModel.getAutilList(token,jsonObject.toString())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<XinCeTestListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(XinCeTestListBean bean) {
                        // hideLoading runs in onNext and again in onComplete, so on success the
                        // view is asked to hide twice and must tolerate that.
                        mView.hideLoading();
                        mView.returnAutilList(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage can return null, so showError may receive null.
                        mView.showError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    public void getProvinceList(String token,String jsonObject) {


        // Same flow as getAulistList, ending in returnProvinceList; the same null and double-hide
        // behaviour applies.
        mModel.getProvinceList(token,jsonObject.toString())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProvinceListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(ProvinceListBean bean) {
                        mView.hideLoading();
                        mView.returnProvinceList(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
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
