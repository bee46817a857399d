/*
 * Subscribes to the SearchContract.Model query methods and forwards each result to a
 * SearchResultView callback. All six request methods apply
 * RxSchedulers.transformer(asPagingView()), subscribe on a new thread and observe on the main
 * thread. Each registers its Disposable with addDisposable, shows loading only when asked, and
 * hides loading on both completion and error. An error is shown as a toast of the exception
 * message and never reaches a show* callback.
 */
package com.solnovik.exampletest.ui.search.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.search.SearchLableList;
import com.solnovik.exampletest.search.bean.SearchTestBean;
import com.solnovik.exampletest.bean.search.SearchTestBeanUpdate;
import com.solnovik.exampletest.bean.search.SearchTopicBean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.common.contract.SearchContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SearchPresenter extends BasePresenter<SearchContract.Model,SearchContract.SearchResultView> {

    /**
     * The model and view are handed to BasePresenter, which the methods below use as the model and
     * view fields.
     */
    public SearchPresenter(SearchContract.Model model, SearchContract.SearchResultView view) {
        super(model, view);
    }

    /**
     * Calls queryTestsByKeyword, and its results go to showTestsByType.
     */
    public void requestTestsByKeyword(String token, String body, final boolean isShowLoading) {
        model.queryTestsByKeyword(token,body)
                .compose(RxSchedulers.transformer(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchTestBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered before loading is shown, so the subscription is tracked by
                        // BasePresenter from the moment it starts.
                        addDisposable(d);
                        if (isShowLoading){
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onNext(SearchTestBean searchTestBean) {
                        view.showTestsByType(searchTestBean);
                    }

                    @Override
                    public void onComplete() {
                        // Called even when loading was never shown, so hideLoading must tolerate
                        // being called with no loading view.
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage may be null for some exceptions, and that null is passed to
                        // showToast as is.
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }
                });
    }

    /**
     * Calls queryLabels, and each list it emits goes to showLabels.
     */
    public void requestLabels(String token, String body, final boolean isShowLoading) {
        model.queryLabels(token,body)
                .compose(RxSchedulers.transformer(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchLableList>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        if (isShowLoading){
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onNext(SearchLableList searchLableList) {
                        view.showLabels(searchLableList);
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
     * Calls queryTests, and its results go to showTests.
     */
    public void requestTests(String token,String body,final boolean showLoading){
        model.queryTests(token,body)
                .compose(RxSchedulers.transformer(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchTestBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        if (showLoading){
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onNext(SearchTestBean value) {
                        view.showTests(value);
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
     * SearchFragment uses this method with showLoading false. Each reply goes to showResult, which
     * checks the state field itself, so a non-1 state arrives through onNext rather than onError.
     */
    public void requestUpdatedTests(String token, String body,final boolean showLoading) {
        model.queryUpdatedTests(token,body)
                .compose(RxSchedulers.transformer(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchTestBeanUpdate>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        if (showLoading){
                            view.showLoading();
                        }

                    }

                    @Override
                    public void onNext(SearchTestBeanUpdate searchTestBeanUpdate) {
                        view.showResult(searchTestBeanUpdate);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure ends here, and showResult is not called. The
                        // fragment's pageNumber is therefore not stepped back and the refresh or
                        // load-more gesture is not finished on this path.
                        view.showToast(e.getMessage());
                        view.hideLoading();

                    }
                });
    }

    /**
     * Calls queryTopics, and its results go to showTopics.
     */
    public void requestTopics(String token,String body,final boolean isShowLoading){
        model.queryTopics(token,body)
                .compose(RxSchedulers.transformer(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchTopicBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        if (isShowLoading){
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onNext(SearchTopicBean searchTopicBean) {
                        view.showTopics(searchTopicBean);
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
     * Calls queryTestsByType, and its results go to showTestsByKeyword.
     */
    public void requestTestsByType(String token, String body, final boolean isShowLoading) {
        model.queryTestsByType(token,body)
                .compose(RxSchedulers.transformer(asPagingView()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchTestBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        if (isShowLoading){
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onNext(SearchTestBean searchTestBean) {
                        view.showTestsByKeyword(searchTestBean);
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
