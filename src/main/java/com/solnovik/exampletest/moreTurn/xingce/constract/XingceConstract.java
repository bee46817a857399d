/*
 * Defines the MVP contract for one screen. The Model exposes four requests that each return an
 * RxJava Observable and take a region id plus either a header token or a section id. The View has
 * one callback for each of the four result types.
 */
package com.solnovik.exampletest.moreTurn.xingce.constract;

import com.solnovik.exampletest.bean.moreturn.xingce.XingceIndexBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceIndexChildBean;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean;
import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;
import com.solnovik.exampletest.bean.course.CourseFilter;

import io.reactivex.Observable;

public interface XingceConstract {
    interface Model extends IModel {

        Observable<CourseFilter> requestCourseFilter(String header_token, String region_id);

        Observable<XingceTestBean> requestXingceTestList(String header_token, String region_id);

        Observable<XingceIndexBean> requestOrderBeanList(String header_token, String region_id);

        /**
         * Unlike the other three requests, this one takes a section id rather than the header
         * token.
         */
        Observable<XingceIndexChildBean> requestOrderBeanChildList(String section_id, String region_id);
    }

    interface View extends IView {
        void returnXingceTestList(XingceTestBean bean);

        void returnCourseFilter(CourseFilter courseFilter);

        void returnXingCeIndex(XingceIndexBean beans);

        void returnXingCeChildIndex(XingceIndexChildBean beans);
    }

}
