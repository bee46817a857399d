/*
 * Presenter for the course screens. It turns model calls into RxJava chains, runs them off the
 * main thread, and passes results, error messages and loading-indicator changes to a view on the
 * main thread. It has two constructions: the CourseContract one serves the load* methods through
 * the inherited model and view fields, and the CourseConstract one serves the request* methods
 * through requestModel and requestView. Each subscription goes to addDisposable, so the base
 * presenter holds it. The only state that changes between calls is the page counter, which
 * loadCourseDetails reads and then advances.
 */
package com.solnovik.exampletest.ui.course.presenter;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.solnovik.exampletest.base.mvp.BasePageBean;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.base.mvp.WeakNetResultObserver;
import com.solnovik.exampletest.bean.common.BannerSkipBean;
import com.solnovik.exampletest.bean.common.CourseDetailBean;
import com.solnovik.exampletest.bean.common.CourseIndexBean;
import com.solnovik.exampletest.bean.course.CourseInterviewBean;
import com.solnovik.exampletest.bean.course.CourseMainBean;
import com.solnovik.exampletest.bean.course.CourseMainUpdateBean;
import com.solnovik.exampletest.bean.course.CourseTagBean;
import com.solnovik.exampletest.bean.course.FiveChildCourseBean;
import com.solnovik.exampletest.bean.course.MyCourseBean;
import com.solnovik.exampletest.bean.course.MyUpdateCourseBean;
import com.solnovik.exampletest.http.retry.RetryWithDelay;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.course.constract.CourseConstract;
import com.solnovik.exampletest.ui.course.contract.CourseContract;
import com.solnovik.exampletest.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CoursePresenter extends BasePresenter<CourseContract.CourseModel2, CourseContract.CourseView> {

    // 页码
    private int pageNumber = 1;

    // 当前分页显示条目数
    private int pageSize = 10;

    /**
     * Builds the form used by the load* methods. requestModel and requestView stay null here, so
     * the request* methods need a presenter built with the other constructor.
     */
    public CoursePresenter(CourseContract.CourseModel2 model, CourseContract.CourseView view) {
        super(model, view);
    }

    /**
     * Set only by the CourseConstract constructor. The request* methods read these fields instead
     * of the inherited model and view.
     */
    private CourseConstract.Model requestModel;
    private CourseConstract.View requestView;

    /**
     * The older screens' form: CourseConstract's model and their view's return methods.
     */
    public CoursePresenter(CourseConstract.Model model, CourseConstract.View view) {
        // The base presenter gets null here. The load* methods read model and view, so they go
        // with the other constructor.
        super(null);
        requestModel = model;
        requestView = view;
    }

    /**
     * Runs the model request on the io scheduler and passes the bean to returnMyCourseList on the
     * main thread. Any error reaches showMsg as its message text.
     */
    public void requestMyCourseList(String action, String json) {
        addDisposable(requestModel.requestMyCourseList(action, json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> requestView.returnMyCourseList(bean), e -> requestView.showMsg(e.getMessage())));
    }

    /**
     * Follows the same path as requestMyCourseList but delivers to returnCourseList.
     */
    public void requestCourseList(String action, String json) {
        addDisposable(requestModel.requestCourseList(action, json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> requestView.returnCourseList(bean), e -> requestView.showMsg(e.getMessage())));
    }

    /**
     * showLoading decides whether the view's loading indicator is shown until the answer arrives.
     */
    public void requestCourseMainBean(String action, String json, boolean showLoading) {
        if (showLoading) {
            requestView.showLoading();
        }
        addDisposable(requestModel.requestCourseMain(action, json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (showLoading) {
                        requestView.hideLoading();
                    }
                })
                .subscribe(bean -> requestView.returnCourseMain(bean), e -> requestView.showMsg(e.getMessage())));
    }

    /**
     * Called from doOnSubscribe in loadInterviewCourse. It registers the subscription and shows
     * the loading indicator, and it runs again on every resubscription that retryWhen causes.
     */
    private void showLoadingOnSubscribe(Disposable d) throws Exception {
        addDisposable(d);
        view.showLoading();
    }

    /**
     * Guarded by a null check because doFinally can run after the view field has become null.
     */
    private void hideLoading() throws Exception {
        if (view != null) {
            view.hideLoading();
        }
    }

    /**
     * Success callback for loadInterviewCourse; it hands the bean to the view unchanged.
     */
    private void showInterviewCourse(CourseInterviewBean bean) throws Exception {
        view.showCourseInterview(bean);
    }

    /**
     * Error callback for loadInterviewCourse; only the throwable's message reaches the view.
     */
    private void showError(Throwable e) throws Exception {
        view.showToast(e.getMessage());
    }


    /**
     * 展示首页Banner图跳转逻辑
     *
     * @param bannerId
     */
    public void loadBanner(String bannerId) {
        // Scheduling and view binding come from RxSchedulers with asPagingView().
        // WeakNetResultObserver reports a failure as a code and a message, and only the message is
        // shown.
        addDisposable(model.loadBannerSkip(bannerId)
                .compose(RxSchedulers.applySchedulersWithView(asPagingView()))
                .subscribeWith(new WeakNetResultObserver<BannerSkipBean>(view, false) {
                    @Override
                    public void onFailure(int code, String msg) {
                        view.showToast(msg);
                    }

                    @Override
                    public void onSuccess(BannerSkipBean bannerSkipBean) {
                        // The skip target is shown only when view is not null.
                        if (view != null) {
                            view.showBannerSkip(bannerSkipBean);
                        }
                    }
                }));
    }

    /**
     * 根据父ID，上拉加载获取具体课程（课程列表）
     *
     * @param isRefresh
     */
    public void loadCourseDetails(String dictId, boolean isRefresh) {
        // A refresh starts again at page 1. A call without refresh keeps the page stored by the
        // last success, so the list continues where it ended.
        if (isRefresh) {
            pageNumber = 1;
        }
        // Example body for dictId "A" on page 2: {"dict_id_":"A","page_number":2,"page_size":10}.
        // A JSONException is only printed, and the request is still sent with whatever keys were
        // set before it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("dict_id_", dictId);
            jsonObject.put("page_number", pageNumber);
            jsonObject.put("page_size", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This chain subscribes on a new thread, not on io, and binds no paging view.
        addDisposable(model.loadCourseDetails(jsonObject.toString())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new WeakNetResultObserver<BasePageBean<CourseDetailBean>>(view, false) {
                    @Override
                    public void onFailure(int code, String msg) {
                        view.showToast(msg);
                    }

                    @Override
                    public void onSuccess(BasePageBean<CourseDetailBean> t) {
                        // Stores the next page for the following call. If a response reports next
                        // page 3, the next loadCourseDetails(dictId, false) asks for page 3.
                        // isRefresh and hasNextPage pass to the view unchanged.
                        pageNumber = t.getNextPage();
                        view.showCourseDetails(t.getRows(), isRefresh, t.hasNextPage());
                    }
                }));
    }


    /**
     * 加载所有课程
     *
     * @param noLoading
     */
    public void loadCourseIndex(boolean noLoading) {
        // noLoading is passed to the observer unchanged. It is the only load* method whose
        // observer flag comes from the caller.
        addDisposable(model.loadCourseIndex()
                .compose(RxSchedulers.applySchedulersWithView(asPagingView()))
                .subscribeWith(new WeakNetResultObserver<CourseIndexBean>(view, noLoading) {
                    @Override
                    public void onFailure(int code, String message) {
                        // On failure this method hides the loading indicator itself, as well as
                        // showing the message.
                        view.showToast(message);
                        view.hideLoading();
                    }

                    @Override
                    public void onSuccess(CourseIndexBean courseIndexBean) {
                        view.showCourseIndex(courseIndexBean);
                    }
                }));
    }

    /**
     * 获取面试课
     */
    @SuppressLint("CheckResult")
    public void loadInterviewCourse() {
        // The subscription is registered in doOnSubscribe, not from a return value. doFinally sits
        // above retryWhen, so each failed attempt hides the indicator and each resubscription
        // shows it again. showError runs only once RetryWithDelay passes the error on.
        model
                .loadCourseInterview()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> showLoadingOnSubscribe(d))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(bean -> showInterviewCourse(bean), e -> showError(e));
    }

    /**
     * 获取实时课程
     *
     * @param pid
     * @param subjectId
     * @param isLoading
     */
    public void loadCourseMain(String pid, String subjectId, boolean isLoading) {
        // isLoading decides only whether the indicator is shown at the start. onComplete and
        // onError hide it either way.
        model.loadCourseMain(pid,subjectId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CourseMainBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // subscribe(Observer) returns nothing, so the subscription is registered
                        // here in order to be held by the base presenter.
                        addDisposable(d);

                        if (isLoading) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onNext(CourseMainBean courseMainBean) {
                        view.showCourseMain(courseMainBean);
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
     * 获取实时课程更新
     *
     * @param pid
     * @param isLoading
     */
    public void loadCourseUpdate(String pid, boolean isLoading) {
        // Follows the same pattern as loadCourseMain, with one pid argument, and delivers to
        // showCourseMainUpdate.
        model.loadCourseMainUpdate(pid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CourseMainUpdateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);

                        if (isLoading) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onNext(CourseMainUpdateBean courseMainUpdateBean) {
                        view.showCourseMainUpdate(courseMainUpdateBean);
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
     * 获取课程属性标签
     */
    public void loadCourseTags(String pid, String subjectId) {
        // Always shows loading, with no flag. Scheduling and view binding come from RxSchedulers,
        // and the indicator is hidden on completion or error.
        model.loadCourseTag(pid, subjectId)
                .compose(RxSchedulers.applySchedulersWithView(asPagingView()))
                .subscribe(new Observer<CourseTagBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);

                        view.showLoading();
                    }

                    @Override
                    public void onNext(CourseTagBean courseTagBean) {
                        // Writes the whole bean as Gson JSON to the debug log under the tag
                        // "testuser" before the view gets it.
                        LogUtils.logDebugTagged("testuser",new Gson().toJson(courseTagBean));
                        view.showCourseTag(courseTagBean);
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
     * 获取五级子栏目Id下的课程
     *
     * @param pid
     */
    public void loadFiveChildCourse(String pid) {
        // Shows no loading indicator, and its doFinally action does nothing. The disposable
        // registration and the retry arrangement match loadInterviewCourse.
        model
                .loadFiveChildCourse(pid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                    }
                })
                .compose(view.getProvider())
                .retryWhen(new RetryWithDelay())
                .subscribe(new Consumer<FiveChildCourseBean>() {
                    @Override
                    public void accept(FiveChildCourseBean bean) {
                        view.showFiveChildCourse(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        view.showToast(e.getMessage());
                    }
                });
    }

    /**
     * 获取我的课程
     * @param courseCategory
     * @param processStatus
     */
    public void loadMyCourse(String courseCategory, String processStatus) {
        // Follows the same pattern as loadCourseTags: loading is always shown, the bean is logged
        // as JSON, and the indicator is hidden on completion or error. This chain runs on a new
        // thread.
        model.loadMyCourse(courseCategory, processStatus)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyCourseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);

                        view.showLoading();
                    }

                    @Override
                    public void onNext(MyCourseBean myCourseBean) {
                        LogUtils.logDebugTagged("testuser",new Gson().toJson(myCourseBean));
                        view.showMyCourse(myCourseBean);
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
     * 获取我的更新的课程
     */
    public void loadMyUpdateCourses() {
        // The body is an empty JSON object, "{}". This is the only call in the class that passes
        // true to WeakNetResultObserver.
        JSONObject jsonObject = new JSONObject();
        addDisposable(model.loadMyUpdateCourses(jsonObject.toString())
                .compose(RxSchedulers.applySchedulersWithView(asPagingView()))
                .subscribeWith(new WeakNetResultObserver<List<MyUpdateCourseBean>>(view, true) {
                    @Override
                    public void onFailure(int code, String msg) {
                        view.showToast(msg);
                    }

                    @Override
                    public void onSuccess(List<MyUpdateCourseBean> list) {
                        view.showMyUpdateCourses(list);
                    }
                }));
    }

}
