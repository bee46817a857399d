/*
 * The model wraps the class introduction for a product id in NetResult, but the view takes the
 * bare ClassIntroductionBean, so whatever sits between them must take the bean out of the result.
 */
package com.solnovik.exampletest.ui.ashorecourse.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.course.ClassIntroductionBean;

import io.reactivex.Observable;

public interface ScheduleIntroductionContract {
    interface ScheduleIntroductionModelContract extends MvpModel {
        Observable<NetResult<ClassIntroductionBean>> fetchClassIntroduction(String productId);
    }

    interface ScheduleIntroductionViewContract extends MvpView {
        void showClassIntroduction(ClassIntroductionBean classIntroductionBean);
    }
}
