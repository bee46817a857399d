/*
 * Links a course home view with a model that mixes synchronous and asynchronous sources. Modules
 * and dicts come back as plain lists, home info and live status in NetResult, and mock sign-up
 * state in DataResult, so each kind needs its own unwrapping. No loader returns ClassBean lists or
 * title strings directly, yet showClasses and showHomeTitles take them.
 */
package com.solnovik.exampletest.ui.course.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.common.ClassBean;
import com.solnovik.exampletest.bean.common.CourseHomeInfoBean;
import com.solnovik.exampletest.bean.common.DictBean;
import com.solnovik.exampletest.bean.course.LiveCourseStatus;
import com.solnovik.exampletest.bean.mockexam.MockIsSign;
import com.solnovik.exampletest.bean.training.BannerBean;
import com.solnovik.exampletest.bean.training.ModuleBean;
import com.solnovik.exampletest.http.DataResult;

import java.util.List;

import io.reactivex.Observable;

public interface CourseHomeContract {
    interface CourseHomeView extends MvpView {
        void showModules(List<ModuleBean> modules);

        void showDicts(List<DictBean> dicts);

        void showClasses(String moduleDictKey, List<ClassBean> classBeanList);

        void showHomeTitles(String title, String bannerReportUrl);

        void showBanners(List<BannerBean> banners);

        void showMockIsSign(MockIsSign mockIsSign);
    }

    interface CourseHomeModel extends MvpModel {
        /**
         * Unlike the loaders below, these two return plain lists rather than Observable.
         */
        List<ModuleBean> getModules();

        /**
         * Takes the same int module id that loadCourseHomeInfo takes.
         */
        List<DictBean> getDicts(int moduleId);

        Observable<NetResult<CourseHomeInfoBean>> loadCourseHomeInfo(int moduleId);

        Observable<NetResult<LiveCourseStatus>> loadLiveCourseStatus();

        Observable<DataResult<MockIsSign>> loadMockIsSign();
    }
}
