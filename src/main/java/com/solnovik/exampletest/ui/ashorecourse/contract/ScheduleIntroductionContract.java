package com.solnovik.exampletest.ui.ashorecourse.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.base.mvp.NetResult;
import com.solnovik.exampletest.bean.course.ClassIntroductionBean;

import g.b.b0;

public interface ScheduleIntroductionContract {
    interface ScheduleIntroductionModelContract extends MvpModel {
        /**
         * The model returns the NetResult wrapper, but the view takes the bare
         * ClassIntroductionBean, so the caller must unwrap it.
         */
        b0<NetResult<ClassIntroductionBean>> fetchClassIntroduction(String productId);
    }

    interface ScheduleIntroductionViewContract extends MvpView {
        void showClassIntroduction(ClassIntroductionBean classIntroductionBean);
    }
}
