package com.solnovik.exampletest.ui.ashorecourse.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.ashore.BeforeUpgradeBean;
import com.solnovik.exampletest.bean.ashore.ScheduleBean;

import g.b.b0;

public interface ScheduleContract {
    interface ScheduleModelContract extends MvpModel {
        b0<ScheduleBean> fetchSchedule(String productSuiteId);

        /**
         * Takes no argument, unlike fetchSchedule.
         */
        b0<BeforeUpgradeBean> fetchBeforeUpgrade();
    }

    interface ScheduleViewContract extends MvpView {
        void showSchedule(ScheduleBean data);

        /**
         * clickUpgrade is supplied by the caller alongside the data, not by the model.
         */
        void showBeforeUpgrade(BeforeUpgradeBean data,boolean clickUpgrade);
    }
}
