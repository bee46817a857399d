/*
 * Presenter for the long-course screens. It has two constructions: the LongCourseConstract one
 * serves the request* methods and getLongCourseUpdate through requestModel and requestView, and
 * the LongCourseContract one serves the load* methods through the inherited model and view. Every
 * chain registers its subscription with addDisposable and delivers to the view on the main thread.
 * The load* methods show a loading indicator when they subscribe and hide it on completion or
 * error.
 */
package com.solnovik.exampletest.ui.course.presenter;

import com.google.gson.Gson;
import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.bean.course.LongClassBean;
import com.solnovik.exampletest.bean.course.LongCourseUpdate;
import com.solnovik.exampletest.ui.course.constract.LongCourseConstract;
import com.solnovik.exampletest.ui.course.contract.LongCourseContract;
import com.solnovik.exampletest.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LongCoursePresenter extends BasePresenter<LongCourseContract.LongCourseModel, LongCourseContract.LongCourseView> {

    /**
     * Builds the form used by the load* methods. requestModel and requestView stay null here.
     */
    public LongCoursePresenter(LongCourseContract.LongCourseModel model, LongCourseContract.LongCourseView view) {
        super(model, view);
    }

    /**
     * Set only by the LongCourseConstract constructor, and read by the request methods.
     */
    private LongCourseConstract.Model requestModel;
    private LongCourseConstract.View requestView;

    /**
     * The older screens' form: LongCourseConstract's model, whose action is the path's last part, and their view's
     * return methods.
     */
    public LongCoursePresenter(LongCourseConstract.Model model, LongCourseConstract.View view) {
        // The base presenter gets null here. The load* methods read model and view, so they go
        // with the other constructor.
        super(null);
        requestModel = model;
        requestView = view;
    }

    /**
     * Runs on the io scheduler and passes the bean to returnLongClassList. An error's message goes
     * to showMsg.
     */
    public void requestLongClassList(String action, String params) {
        addDisposable(requestModel.requestLongClassList(action, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> requestView.returnLongClassList(bean), e -> requestView.showMsg(e.getMessage())));
    }

    /**
     * Delegates unchanged to getLongCourseUpdate. It sends the update request, and the result goes
     * to returnLongCourseUpdate, not returnLongClassList.
     */
    public void requestLongClassList1(String action, String params) {
        getLongCourseUpdate(action, params);
    }

    public void getLongCourseUpdate(String action, String params) {
        // Works like requestLongClassList but calls requestLongCourseUpdate and delivers to
        // returnLongCourseUpdate.
        addDisposable(requestModel.requestLongCourseUpdate(action, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> requestView.returnLongCourseUpdate(bean), e -> requestView.showMsg(e.getMessage())));
    }

    /**
     * Runs on a new thread and shows loading as soon as it subscribes. It logs the bean as Gson
     * JSON under the tag "testuser", then hides loading on completion or error.
     */
    public void loadLongClass(String classId, String subjectId) {
        model.loadLongClass(classId, subjectId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LongClassBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // subscribe(Observer) returns nothing, so the subscription is handed to
                        // the base presenter here.
                        addDisposable(d);

                        view.showLoading();
                    }

                    @Override
                    public void onNext(LongClassBean longClassBean) {
                        LogUtils.logDebugTagged("testuser",new Gson().toJson(longClassBean));
                        view.showLongClass(longClassBean);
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
     * Follows the same path as loadLongClass without the debug log, keyed by courseId and
     * subjectId.
     */
    public void loadLongCourseUpdate(String courseId, String subjectId) {
        model.loadLongCourseUpdate(courseId, subjectId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LongCourseUpdate>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);

                        view.showLoading();
                    }

                    @Override
                    public void onNext(LongCourseUpdate longCourseUpdate) {
                        view.showLongCourseUpdate(longCourseUpdate);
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
