/*
 * Runs two paged search requests through the model and passes each result to the view. Both
 * methods follow the same path. The model's observable gets the lifecycle-bound schedulers from
 * RxSchedulers, is subscribed on a new thread and is observed on the Android main thread, so every
 * view callback runs on the UI thread. Each Disposable is handed to BasePresenter through
 * addSubscribe. The loading indicator is shown only when asked for, but it is hidden on both
 * completion and error.
 */
package com.solnovik.exampletest.search.presenter;

import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.search.bean.SearchTestBean;
import com.solnovik.exampletest.bean.search.SearchTopicBean;
import com.solnovik.exampletest.search.constract.SearchConstract;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SearchPresenter extends BasePresenter<SearchConstract.Model, SearchConstract.View> {

    public SearchPresenter(SearchConstract.Model mModel, SearchConstract.View mView) {
        super(mModel, mView);
    }

    /**
     * Requests one page of topic search results. page_number and page_size are passed to the model
     * as the strings given, and showDialog only decides whether showLoading is called when the
     * subscription starts.
     */
    public void getSearchBean(String page_number, String page_size, boolean showDialog) {
        mModel.getSearchBean(page_number, page_size)
                .compose(RxSchedulers.<SearchTopicBean>applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchTopicBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is registered before any result can arrive, so the
                        // presenter holds it for the whole request.
                        addSubscribe(d);
                        if (showDialog)
                            mView.showLoading();
                    }

                    @Override
                    public void onNext(SearchTopicBean searchTopicBean) {
                        mView.returnSearchResult(searchTopicBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError(e.getMessage());
                        // hideLoading is called here and in onComplete whatever showDialog was, so
                        // a request that never showed the indicator still calls it once when it
                        // ends.
                        mView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Follows the same flow as getSearchBean but calls the model's test search, and results go to
     * returnSearchTestResult instead.
     */
    public void getSearchTestBean(String page_number, String page_size, boolean showDialog) {
        mModel.getTestSearchBean(page_number, page_size)
                .compose(RxSchedulers.<SearchTestBean>applySchedulers(getLifecycleProvider()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchTestBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                        if (showDialog)
                            mView.showLoading();
                    }

                    @Override
                    public void onNext(SearchTestBean searchTestBean) {
                        mView.returnSearchTestResult(searchTestBean);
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
