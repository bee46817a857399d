/*
 * Drives a course schedule screen by loading the video for a class, a flat schedule list,
 * schedules grouped by day and time period, and a test detail, each forwarded to the view. Every
 * request goes through the model and is composed with RxSchedulers.ioToMain(). Each subscription
 * is registered with the base presenter's disposables. loadScheduleBoxes is the only loader that
 * reshapes data: it flattens day boxes into one list and labels each schedule with its day and
 * time period through parseTimeType. Failures show a toast for the two schedule loads and are
 * ignored for the video and test detail loads.
 */
package com.solnovik.exampletest.ui.course.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.base.mvp.WeakNetResultObserver;
import com.solnovik.exampletest.bean.common.CoreMethodScheduleBean;
import com.solnovik.exampletest.bean.common.CoreMethodScheduleBoxBean;
import com.solnovik.exampletest.bean.common.CoreMethodScheduletimePeriodBean;
import com.solnovik.exampletest.bean.common.VideoBean;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.course.contract.CoreMethodScheduleContract;
import com.solnovik.exampletest.ui.course.model.CoreMethodScheduleModel;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

public class CoreMethodSchedulePresenter extends BasePresenter<CoreMethodScheduleContract.CoreMethodScheduleModel2, CoreMethodScheduleContract.CoreMethodScheduleView> {
    public CoreMethodSchedulePresenter(CoreMethodScheduleContract.CoreMethodScheduleView view) {
        super(new CoreMethodScheduleModel(), view);
    }

    /**
     * Only classId reaches the model. classType, course, videoId and name are not sent; they are
     * only passed back to showVideo with the result, so the view keeps its context. A null result
     * or a failure produces no view call.
     */
    public void loadVideo(String classType, String classId, String course, String videoId, String name) {
        addDisposable(this.model.loadVideo(classId)
                .compose(RxSchedulers.ioToMain())
                .subscribeWith(new WeakNetResultObserver<VideoBean>(this.view) {
                    @Override
                    public void onSuccess(VideoBean data) {
                        if (CoreMethodSchedulePresenter.this.view != null && data != null) {
                            CoreMethodSchedulePresenter.this.view.showVideo(data, classType, videoId, course, classId, name);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }
                }));
    }

    public void loadSchedules(String courseId) {
        addDisposable(this.model.loadSchedules(courseId)
                .compose(RxSchedulers.ioToMain())
                .subscribeWith(new WeakNetResultObserver<List<CoreMethodScheduleBean>>(this.view) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (CoreMethodSchedulePresenter.this.view != null) {
                            CoreMethodSchedulePresenter.this.view.showToast(msg);
                        }
                    }

                    @Override
                    public void onSuccess(List<CoreMethodScheduleBean> data) {
                        if (CoreMethodSchedulePresenter.this.view != null) {
                            CoreMethodSchedulePresenter.this.view.showSchedules(data);
                        }
                    }
                }));
    }

    /**
     * Each schedule gets fields copied from its enclosing box and time period, so the view
     * receives one list without the nesting. Example: a box with date D and day 3, holding a "下午"
     * period with two schedules, yields two beans with date D, day "3" and timeType 1. A null list
     * at any level is skipped, and a null response still sends an empty list to showScheduleList.
     */
    public void loadScheduleBoxes(String courseId) {
        addDisposable(this.model.loadScheduleBoxes(courseId)
                .compose(RxSchedulers.ioToMain())
                .subscribeWith(new WeakNetResultObserver<List<CoreMethodScheduleBoxBean>>(this.view) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (CoreMethodSchedulePresenter.this.view != null) {
                            CoreMethodSchedulePresenter.this.view.showToast(msg);
                        }
                    }

                    @Override
                    public void onSuccess(List<CoreMethodScheduleBoxBean> data) {
                        List<CoreMethodScheduleBean> schedules = new ArrayList();
                        if (data != null) {
                            for (CoreMethodScheduleBoxBean item : data) {
                                if (item.getTimePeriod() != null) {
                                    for (CoreMethodScheduletimePeriodBean time : item.getTimePeriod()) {
                                        if (time.getSchedules() != null) {
                                            for (CoreMethodScheduleBean s : time.getSchedules()) {
                                                // These setters change the server's beans in place
                                                // rather than copies. Schedules are appended in box
                                                // order, then period order, then their own order.
                                                s.setConfigureContentId(item.getConfigureContentId());
                                                s.setDateTime(item.getDate());
                                                s.setDay(String.valueOf(item.getDay()));
                                                s.setTimeType(CoreMethodSchedulePresenter.this.parseTimeType(time.getTimePeriod()));
                                                schedules.add(s);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (CoreMethodSchedulePresenter.this.view != null) {
                            CoreMethodSchedulePresenter.this.view.showScheduleList(schedules);
                        }
                    }
                }));
    }

    /**
     * subscribe(Observer) returns nothing, so the disposable is captured in onSubscribe and
     * registered there instead of wrapping the chain in addDisposable. The model receives only
     * name and key. index, classId, configId and course are passed through to showXinCeTestDetail.
     * Errors and completion are ignored, so a failed load leaves the view unchanged.
     */
    public void loadXinCeDetail(String classId, String key, int index, String name, String configId, String course) {
        this.model.loadXinCeTestDetail(name, key).compose(RxSchedulers.ioToMain())
                .subscribe(new Observer<XinCeTestDetailListBean>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        CoreMethodSchedulePresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNext(XinCeTestDetailListBean data) {
                        if (CoreMethodSchedulePresenter.this.view != null) {
                            CoreMethodSchedulePresenter.this.view.showXinCeTestDetail(data, index, classId, name, configId, course);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // afternoon -> 1, evening -> 2, anything else -> 0
    private int parseTimeType(String timeText) {
        // timeText must not be null, because a switch on a null String throws
        // NullPointerException. Any unmatched text, including an empty string, falls through to 0.
        switch (timeText) {
            case "下午":
                return 1;
            case "晚上":
                return 2;
            default:
                return 0;
        }
    }
}
