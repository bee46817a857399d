/*
 * Feeds the course home screen from three independent requests: home info with banners, dictionary
 * entries and series classes; the mock exam sign-up state; and the live course status. loadIndex
 * is the only one that merges data. It takes serial numbers from the server's dictionary list and
 * writes them into the model's locally held modules and dictionary entries before they are shown.
 * checkMockSign uses DataResultObserver and overrides only success, while the other two use
 * WeakNetResultObserver with their own failure callbacks.
 */
package com.solnovik.exampletest.ui.course.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.base.mvp.WeakNetResultObserver;
import com.solnovik.exampletest.bean.common.ClassBean;
import com.solnovik.exampletest.bean.common.CourseHomeInfoBean;
import com.solnovik.exampletest.bean.common.DictBean;
import com.solnovik.exampletest.bean.course.LiveCourseStatus;
import com.solnovik.exampletest.bean.mockexam.MockIsSign;
import com.solnovik.exampletest.bean.training.BannerBean;
import com.solnovik.exampletest.bean.training.ModuleBean;
import com.solnovik.exampletest.http.DataResultObserver;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.course.contract.CourseHomeContract;
import com.solnovik.exampletest.ui.course.model.CourseIndexModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseIndexPresenter extends BasePresenter<CourseHomeContract.CourseHomeModel, CourseHomeContract.CourseHomeView> {
    public CourseIndexPresenter(CourseHomeContract.CourseHomeView view) {
        super(new CourseIndexModel(), view);
    }

    /**
     * typeId selects both the server request and the model's local dictionary list. isMock is
     * passed to WeakNetResultObserver as its second argument. The view is updated in the order
     * banners, modules, dicts, then classes.
     */
    public void loadIndex(int typeId, boolean isMock) {
        addDisposable(this.model.loadCourseHomeInfo(typeId)
                .compose(RxSchedulers.ioToMain())
                .subscribeWith(new WeakNetResultObserver<CourseHomeInfoBean>(this.view, isMock) {
                    @Override
                    public void onSuccess(CourseHomeInfoBean data) {
                        if (CourseIndexPresenter.this.view != null) {
                            List<BannerBean> banners = data.getBanners();
                            CourseIndexPresenter.this.view.showBanners(banners);
                            List<DictBean> dictBeans = data.getDicts();
                            // Modules and dicts come from the model, not the response, and the
                            // loops below change those beans in place.
                            List<ModuleBean> modules = CourseIndexPresenter.this.model.getModules();
                            List<DictBean> dicts = CourseIndexPresenter.this.model.getDicts(typeId);
                            if (dictBeans != null) {
                                // Maps each server entry's content to its serial number; if two
                                // entries share content, the later one wins. Example: server
                                // entries (A, 3) and (B, 7) give a module with search key B the
                                // value 7 and a dict with content A the serial 3. A key missing
                                // from the map sets null and overwrites any earlier value. When
                                // the server list is null, modules and dicts are shown without
                                // these updates.
                                Map<String, String> serialNumbers = new HashMap<>();
                                for (DictBean b : dictBeans) {
                                    serialNumbers.put(b.getContent(), b.getSerialNumber());
                                }
                                for (ModuleBean module : modules) {
                                    module.setValue(serialNumbers.get(module.getSearchKey()));
                                }
                                for (DictBean dict : dicts) {
                                    dict.setSerialNumber(serialNumbers.get(dict.getContent()));
                                }
                            }
                            CourseIndexPresenter.this.view.showModules(modules);
                            CourseIndexPresenter.this.view.showDicts(dicts);
                            List<ClassBean> seriesClasses = data.getSeriesClasses();
                            CourseIndexPresenter.this.view.showClasses(data.getSeriesClassTitle(), seriesClasses);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (CourseIndexPresenter.this.view != null) {
                            CourseIndexPresenter.this.view.showToast(msg);
                        }
                    }
                }));
    }

    /**
     * Only success is overridden here, and the sign-up bean goes straight to showMockIsSign.
     */
    public void checkMockSign() {
        addDisposable(this.model.loadMockIsSign().compose(RxSchedulers.ioToMainWith(asPagingView()))
                .subscribeWith(new DataResultObserver<MockIsSign>(this.view) {
                    @Override
                    public void onSuccess(MockIsSign bean) {
                        if (CourseIndexPresenter.this.view != null) {
                            CourseIndexPresenter.this.view.showMockIsSign(bean);
                        }
                    }
                }));
    }

    /**
     * Passes the course id and live status to showHomeTitles. The observer is given false as its
     * second argument, and failures are ignored, so the titles stay as they were.
     */
    public void loadLiveStatus() {
        addDisposable(this.model.loadLiveCourseStatus().compose(RxSchedulers.ioToMainWith(asPagingView()))
                .subscribeWith(new WeakNetResultObserver<LiveCourseStatus>(this.view, false) {
                    @Override
                    public void onSuccess(LiveCourseStatus liveCourseStatus) {
                        if (CourseIndexPresenter.this.view != null) {
                            CourseIndexPresenter.this.view.showHomeTitles(liveCourseStatus.getCourseId(), liveCourseStatus.getLive_status());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                }));
    }
}
