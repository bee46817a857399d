/*
 * Pairs a model that returns an observable network result for one course introduction, looked up
 * by id, with a view that receives that introduction for display.
 */
package com.solnovik.exampletest.ui.longclass.detail;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.course.LongCourseUpdate;

import io.reactivex.Observable;

/**
 * 课程详情
 */
public interface LongCourseDetailContract {

    interface Model extends MvpModel {
        Observable<NetResult<LongCourseUpdate.DataBean.RowsBean.IntroduceAssociatedBean>> fetchIntroduce(String id);
    }


    interface View2 extends MvpView {
        /**
         * Takes the bare introduction bean, not the NetResult wrapper, so a caller must unwrap the
         * result before calling it.
         */
        void showIntroduce(LongCourseUpdate.DataBean.RowsBean.IntroduceAssociatedBean data);

    }
}
