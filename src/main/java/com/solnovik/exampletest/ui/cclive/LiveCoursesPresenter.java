/*
 * Drives the live-course screen. Each public load method builds a request, calls the matching
 * Model Observable off the main thread, and hands the result or error to the View2 on the main
 * thread. loadCourseDetail and loadCourseList use the shared RxSchedulers transformer with a
 * WeakNetResultObserver. loadCourse, loadUser and loadResult build their chains by hand and route
 * them through the private show, subscribe and hide helpers. Paging state lives in pageNumber,
 * which loadCourseList resets on refresh and advances after each successful page.
 */
package com.solnovik.exampletest.ui.cclive;

import android.annotation.SuppressLint;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.BasePageBean;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.base.mvp.WeakNetResultObserver;
import com.solnovik.exampletest.bean.cclive.LiveCourseBean;
import com.solnovik.exampletest.bean.cclive.LiveCourseUserBean;
import com.solnovik.exampletest.bean.common.TagBean;
import com.solnovik.exampletest.bean.course.LiveCourseDetail;
import com.solnovik.exampletest.bean.live.LiveCourseList;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.http.retry.RetryWithDelay;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveCoursesPresenter extends BasePresenter<LiveCoursesContract.Model, LiveCoursesContract.View2> {
    /**
     * Page to request next. It starts at 1, is reset by a refresh, and is replaced by the server's
     * next page after each successful list load.
     */
    private int pageNumber = 1;
    /**
     * Fixed page size sent as page_size; nothing in this class changes it.
     */
    private int pageSize = 10;

    public LiveCoursesPresenter(LiveCoursesContract.View2 view) {
        super(new LiveCourseModel(), view);
    }

    /**
     * 显示用户信息
     */
    private void showUserBean(LiveCourseUserBean bean) throws Exception {
        view.showUser(bean);
    }

    /**
     * 显示错误信息
     */
    private void showUserError(Throwable throwable) throws Exception {
        if(view != null){
            view.showToast(throwable.getMessage());
        }
    }

    /**
     * 显示错误信息
     */
    private void showListError(Throwable throwable) throws Exception {
        if(view != null){
            view.showToast(throwable.getMessage());
        }
    }

    /**
     * 显示进度条
     */
    private void subscribeResult(Disposable disposable) throws Exception {
        // Registers the subscription with the base presenter and then shows the spinner. It is
        // called from doOnSubscribe, so it runs on the thread that called loadResult, before the
        // io work starts.
        addDisposable(disposable);
        view.showLoading();
    }

    /**
     * 隐藏进度条
     */
    private void hideLoadingForResult() throws Exception {
        if(view != null){
            view.hideLoading();
        }
    }


    /**
     * 显示提交结果
     */
    private void showResult(BaseResult result) throws Exception {
        view.showSubmitResult(result);
    }

    /**
     * 显示进度
     */
    private void subscribeCourse(Disposable disposable) throws Exception {
        addDisposable(disposable);
        view.showLoading();
    }
    /**
     * 隐藏进度条
     */
    private void hideLoadingForCourse() throws Exception {
        if(view != null){
            view.hideLoading();
        }
    }

    /**
     * 显示出错信息
     */
    private void showCourseError(Throwable throwable) throws Exception {
        if(view != null){
            view.showToast(throwable.getMessage());
        }
    }

    /**
     * 显示进度条
     */
    private void subscribeUser(Disposable disposable) throws Exception {
        addDisposable(disposable);
        view.showLoading();
    }

    /**
     * 停止进度条
     */
    private void hideLoadingForUser() throws Exception {
        if(view != null){
            view.hideLoading();
        }
    }

    public void loadCourseDetail(String courseId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Android's JSONObject drops the key when courseId is null, so the request body
            // becomes an empty object rather than failing.
            jsonObject.put("courseId", courseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(model.getCourseDetail(jsonObject.toString())
                .compose(RxSchedulers.applySchedulers(asPagingView()))
                .subscribeWith(new WeakNetResultObserver<LiveCourseDetail>(view, false) {
                    @Override
                    public void onFailure(int code, String msg) {
                        LiveCoursesPresenter.this.view.showToast(msg);

                    }

                    @Override
                    public void onSuccess(LiveCourseDetail data) {
                        // A null detail is dropped without calling the view.
                        if (null != data) {
                            LiveCoursesPresenter.this.view.showCourseDetail(data);
                        }
                    }
                }));
    }

    @SuppressLint("CheckResult")
    public void loadCourseList(boolean isRefresh) {
        // A refresh restarts at page 1; otherwise the pageNumber saved from the last success is
        // sent. For example, if the first page reports next page 2, then loadCourseList(false)
        // sends page_number 2.
        if (isRefresh) {
            pageNumber = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page_number", pageNumber);
            jsonObject.put("page_size", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(model.getCourseList(jsonObject.toString())
                .compose(RxSchedulers.applySchedulers(asPagingView()))
                .subscribeWith(new WeakNetResultObserver<BasePageBean<LiveCourseList>>(view, isRefresh) {
                    @Override
                    public void onFailure(int code, String msg) {
                        LiveCoursesPresenter.this.view.showToast(msg);

                    }

                    @Override
                    public void onSuccess(BasePageBean<LiveCourseList> data) {
                        if (null != data) {
                            // Advanced before rendering so the next non-refresh call fetches the
                            // following page. On failure pageNumber stays unchanged, so the same
                            // page is requested again.
                            pageNumber = data.getNextPage();

                            List<LiveCourseList> rows = data.getRows();
                            // Rows of type 2 get a 团购优惠 tag inserted at index 0, ahead of any tags
                            // the server sent. A null tag list is first replaced with an empty
                            // one.
                            for (LiveCourseList row : rows) {
                                if (row.getType_() == 2) {
                                    if (row.getTags() == null) {
                                        row.setTags(new ArrayList<>());
                                    }
                                    row.getTags().add(0, new TagBean("团购优惠"));
                                }
                            }
                            // The refresh flag is passed through together with the server's
                            // hasNextPage.
                            LiveCoursesPresenter.this.view.showCourseList(data.getRows(), isRefresh, data.hasNextPage());
                        }
                    }
                }));
    }

    @SuppressLint("CheckResult")
    public void loadCourse(String courseId) {

        // The chain subscribes on the io scheduler. doOnSubscribe sits upstream of observeOn, so
        // it registers the disposable and shows loading on the caller's thread, while the result
        // and doFinally run on the main thread. retryWhen comes last, so each retry resubscribes
        // through doOnSubscribe and doFinally again: the spinner is hidden and reshown and a new
        // disposable is added per attempt. Only the error left once RetryWithDelay stops retrying
        // reaches showCourseError.
        model.getCourse(courseId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((Disposable disposable) -> subscribeCourse(disposable))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForCourse())
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(new Consumer<LiveCourseBean>() {
                    @Override
                    public void accept(LiveCourseBean liveCourseBean) throws Exception {
                        LiveCoursesPresenter.this.view.showCourse(liveCourseBean);
                    }
                }, (Throwable throwable) -> showCourseError(throwable));
    }

    @SuppressLint("CheckResult")
    public void loadUser() {
        // Same chain as loadCourse; the user bean goes to showUserBean, and a final error is shown
        // as a toast by showUserError.
        model.getUser()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((Disposable disposable) -> subscribeUser(disposable))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForUser())
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe((LiveCourseUserBean bean) -> showUserBean(bean),
                        (Throwable throwable) -> showUserError(throwable));
    }

    @SuppressLint("CheckResult")
    public void loadResult(String json) {
        // json is sent as given, and the same scheduling and retry chain delivers the BaseResult
        // to showSubmitResult and a final error to showListError as a toast.
        model.submitResult(json)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((Disposable disposable) -> subscribeResult(disposable))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForResult())
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe((BaseResult result) -> showResult(result),
                        (Throwable throwable) -> showListError(throwable));
    }
}
