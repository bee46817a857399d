/*
 * Loads three kinds of essay data through the model and hands each result to the view. Each public
 * method asks mModel for an observable keyed by a URL and an id string. It applies
 * RxSchedulers.applySchedulers with the lifecycle provider, runs the request on a new thread and
 * delivers callbacks on the Android main thread. The view sees the same sequence every time:
 * showLoading on subscribe, then hideLoading plus one return call per item, and on failure
 * showError followed by hideLoading.
 */
package com.solnovik.exampletest.shenlun.step1.presenter;

import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.bean.shenlun.step.S_MaterialBean;
import com.solnovik.exampletest.bean.shenlun.step1.L_ShenlunData;
import com.solnovik.exampletest.shenlun.step1.bean.L_Shenlun_Title_Bean;
import com.solnovik.exampletest.shenlun.step1.constract.L_Shenlun_Constract;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class L_Shenlun_Presenter extends BasePresenter<L_Shenlun_Constract.Model, L_Shenlun_Constract.View> {

    public L_Shenlun_Presenter(L_Shenlun_Constract.Model model, L_Shenlun_Constract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fetches the title list for shenlun_title from url and passes each L_Shenlun_Title_Bean to
     * returnShenlunTitleList. A null shenlun_title throws NullPointerException from toString
     * before any request is built.
     */
    public void getShenlunTitle(String url,String shenlun_title) {
        mModel.getShenlun_TitleList(url,shenlun_title.toString())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<L_Shenlun_Title_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable goes to addSubscribe before loading is shown, so the
                        // subscription is handed to the presenter as soon as it starts.
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(L_Shenlun_Title_Bean title_bean) {
                        // hideLoading runs for every item and again in onComplete, so the view may
                        // receive it more than once for one request.
                        mView.hideLoading();
                        mView.returnShenlunTitleList(title_bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error message is shown before loading is hidden. In RxJava
                        // onComplete does not follow onError, so this is the only place loading
                        // ends on failure.
                        mView.showError(e.getMessage());
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Same flow as getShenlunTitle, keyed by requireId_, delivering S_MaterialBean items to
     * returnS_MaterialList.
     */
    public void getS_MaterialList(String url,String requireId_) {
        mModel.getS_MaterialList(url,requireId_.toString())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<S_MaterialBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(S_MaterialBean materialBean) {
                        mView.hideLoading();
                        mView.returnS_MaterialList(materialBean);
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

    /**
     * Same flow again for the analysis data keyed by require_id_. L_ChenjieChooseActivity calls it
     * with a JSON string and fills its answer lists from returnShenlunParsingData.
     */
    public void getShenlunParsingData(String url,String require_id_) {
        mModel.getShenlunParsingData(url,require_id_.toString())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<L_ShenlunData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        mView.showLoading();
                    }

                    @Override
                    public void onNext(L_ShenlunData parsingData) {
                        mView.hideLoading();
                        mView.returnShenlunParsingData(parsingData);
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
