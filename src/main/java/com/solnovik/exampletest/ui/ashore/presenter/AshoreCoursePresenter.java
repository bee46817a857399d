/*
 * Drives the course screen: it builds paging JSON for the update lists, asks the model for the
 * course list and a course's detail, and hands each result or error message to the view. Both
 * paged loaders read and write the same pageNumber, so a page fetched by one moves the cursor for
 * the other, and a refresh resets it to 1 first. The list and detail loads share one chain: show
 * loading on subscribe, hide it when the attempt ends, retry per RetryWithDelay, then show the
 * bean or toast the error's message.
 */
package com.solnovik.exampletest.ui.ashore.presenter;

import android.annotation.SuppressLint;

import com.solnovik.exampletest.base.mvp.BasePageBean;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.base.mvp.WeakNetResultObserver;
import com.solnovik.exampletest.bean.ashore.AshoreCourseBean;
import com.solnovik.exampletest.bean.ashore.AshoreCourseDetailBean;
import com.solnovik.exampletest.bean.common.AshoreCourseUpdateBean;
import com.solnovik.exampletest.http.retry.RetryWithDelay;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.ashorecourse.contract.AshoreCourseContract;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class AshoreCoursePresenter extends BasePresenter<AshoreCourseContract.AshoreCourseModelContract, AshoreCourseContract.AshoreCourseViewContract> {

    private int pageSize = 10;
    /**
     * Next page to request, shared by loadGoodCourses and loadCourseUpdates; it is set to 1 on
     * refresh and replaced by bean.getNextPage() after each successful page.
     */
    private int pageNumber = 1;

    public AshoreCoursePresenter(AshoreCourseContract.AshoreCourseModelContract model, AshoreCourseContract.AshoreCourseViewContract view) {
        super(model, view);
    }

    @SuppressLint("CheckResult")
    public void loadGoodCourses(final boolean isRefresh, String isGood) {
        // The reset happens before the body is built, so a refresh asks for page_number 1 whatever
        // page the last success left behind.
        if (isRefresh)
            pageNumber = 1;
        JSONObject jsonObject = new JSONObject();
        try {
            // Example: a first refresh sends page_number 1 and page_size 10; if the reply's
            // getNextPage() returns 2, the next non-refresh call sends page_number 2.
            jsonObject.put("page_number", pageNumber);
            jsonObject.put("page_size", pageSize);
            // With Android's org.json, a null isGood removes the is_good key, so the body then
            // carries only the paging fields.
            jsonObject.put("is_good", isGood);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Calls fetchMoreUpdates, which sends the same request as fetchUpdates; only the view
        // callback differs. The subscription is passed to addDisposable.
        addDisposable(model.fetchMoreUpdates(jsonObject.toString())
                .compose(RxSchedulers.pagingTransformer(asPagingView()))
                .subscribeWith(new WeakNetResultObserver<BasePageBean<AshoreCourseUpdateBean>>(view, false) {
                    @Override
                    public void onFailure(int code, String msg) {
                        view.showToast(msg);
                    }

                    @Override
                    public void onSuccess(BasePageBean<AshoreCourseUpdateBean> bean) {
                        // A null page is ignored, which leaves both pageNumber and the view
                        // unchanged.
                        if (bean != null) {
                            pageNumber = bean.getNextPage();
                            view.showMoreUpdates(bean.getRows(), isRefresh, bean.hasNextPage());
                        }
                    }
                }));
    }

    @SuppressLint("CheckResult")
    public void loadCourseUpdates(final boolean isRefresh, String isGood) {
        if (isRefresh)
            pageNumber = 1;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page_number", pageNumber);
            jsonObject.put("page_size", pageSize);
            jsonObject.put("is_good", isGood);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        addDisposable(model.fetchUpdates(jsonObject.toString())
                .compose(RxSchedulers.pagingTransformer(asPagingView()))
                .subscribeWith(new WeakNetResultObserver<BasePageBean<AshoreCourseUpdateBean>>(view, false) {
                    @Override
                    public void onFailure(int code, String msg) {
                        view.showToast(msg);
                    }

                    @Override
                    public void onSuccess(BasePageBean<AshoreCourseUpdateBean> bean) {
                        if (bean != null) {
                            pageNumber = bean.getNextPage();
                            // The handling matches loadGoodCourses, except that the rows go to
                            // showUpdates.
                            view.showUpdates(bean.getRows(), isRefresh, bean.hasNextPage());
                        }
                    }
                }));
    }

    @SuppressLint("CheckResult")
    public void loadCourseDetail(String id) {

        // Because doOnSubscribe sits below subscribeOn, onPageSubscribe runs on the thread that
        // calls loadCourseDetail, while doFinally sits below observeOn and runs on the main
        // thread. retryWhen is downstream of both, so each retry resubscribes the chain above it:
        // it calls onPageSubscribe and showLoading again, and it hides loading when that attempt
        // ends.
        model.fetchCourseDetail(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onPageSubscribe(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(bean -> showCourseDetail(bean), error -> onDetailError(error));
    }

    @SuppressLint("CheckResult")
    public void loadCourseList() {

        // This is the same chain as loadCourseDetail, but the end of each attempt calls
        // hideLoadingIfAttached.
        model.fetchCourse()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onCourseSubscribe(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingIfAttached())
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(bean -> showCourse(bean), error -> onCourseError(error));
    }

    /**
     * Passes each attempt's Disposable to addDisposable before loading appears; this runs once per
     * subscription, including retries.
     */
    private void onCourseSubscribe(Disposable disposable) throws Exception {
        addDisposable(disposable);
        view.showLoading();
    }

    private void onCourseError(Throwable error) throws Exception {
        view.showToast(error.getMessage());
    }

    private void showCourse(AshoreCourseBean bean) throws Exception {
        view.showCourse(bean);
    }

    private void hideLoadingIfAttached() throws Exception {
        if (view!=null){
            view.hideLoading();
        }
    }

    private void onDetailError(Throwable error) throws Exception {
        view.showToast(error.getMessage());
    }

    private void showCourseDetail(AshoreCourseDetailBean bean) throws Exception {
        view.showCourseDetail(bean);
    }

    private void hideLoading() throws Exception{
        view.hideLoading();
    }

    private void onPageSubscribe(Disposable disposable) throws Exception {
        addDisposable(disposable);
        view.showLoading();
    }

}
