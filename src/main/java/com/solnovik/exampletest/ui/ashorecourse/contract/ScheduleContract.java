/*
 * Declares a schedule screen whose model fetches a ScheduleBean by product suite id and a
 * BeforeUpgradeBean with no argument, and whose view shows each.
 */
package com.solnovik.exampletest.ui.ashorecourse.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.ashore.BeforeUpgradeBean;
import com.solnovik.exampletest.bean.ashore.ScheduleBean;

import io.reactivex.Observable;

public interface ScheduleContract {
    interface ScheduleModelContract extends MvpModel {
        Observable<ScheduleBean> fetchSchedule(String productSuiteId);

        Observable<BeforeUpgradeBean> fetchBeforeUpgrade();
    }

    interface ScheduleViewContract extends MvpView {
        void showSchedule(ScheduleBean data);

        /**
         * clickUpgrade comes from the caller, since the model's Observable emits only the bean.
         */
        void showBeforeUpgrade(BeforeUpgradeBean data,boolean clickUpgrade);
    }
}
