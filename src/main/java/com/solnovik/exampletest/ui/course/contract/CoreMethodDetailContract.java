/*
 * Loads one CoreMethodDetailBean by string id through the model, wrapped in NetResult, and hands
 * it to the view's single show method.
 */
package com.solnovik.exampletest.ui.course.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.common.CoreMethodDetailBean;

import io.reactivex.Observable;

public interface CoreMethodDetailContract {

    interface CoreMethodDetailView extends MvpView {
        void showCoreMethodDetail(CoreMethodDetailBean courseDetail);
    }

    interface CoreMethodDetailModel2 extends MvpModel {
        Observable<NetResult<CoreMethodDetailBean>> loadCoreMethodDetail(String id);
    }

}
