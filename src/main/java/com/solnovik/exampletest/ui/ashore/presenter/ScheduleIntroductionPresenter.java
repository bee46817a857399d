/*
 * Creates its own ScheduleIntroductionModel and adds the threading that model leaves out: the two
 * chained requests run on the io scheduler, and results arrive on the Android main thread. Success
 * and failure reach the view only while the view field is non-null. This chain shows no loading
 * indicator and has no retry.
 */
package com.solnovik.exampletest.ui.ashore.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.base.mvp.WeakNetResultObserver;
import com.solnovik.exampletest.bean.course.ClassIntroductionBean;
import com.solnovik.exampletest.ui.ashore.model.ScheduleIntroductionModel;
import com.solnovik.exampletest.ui.ashorecourse.contract.ScheduleIntroductionContract;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ScheduleIntroductionPresenter extends BasePresenter<ScheduleIntroductionContract.ScheduleIntroductionModelContract, ScheduleIntroductionContract.ScheduleIntroductionViewContract> {
    public ScheduleIntroductionPresenter(ScheduleIntroductionContract.ScheduleIntroductionViewContract view) {

        // The model is built here rather than passed in, so callers supply only the view.
        super(new ScheduleIntroductionModel(), view);
    }

    public void loadIntroduction(String classId) {
        model.fetchClassIntroduction(classId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.getProvider())
                .subscribe(new WeakNetResultObserver<ClassIntroductionBean>(view) {
                    @Override
                    public void onFailure(int code, String msg) {

                        if (view != null) {
                            view.showToast(msg);
                        }

                    }

                    @Override
                    public void onSuccess(ClassIntroductionBean bean) {
                        if (view != null) {
                            view.showClassIntroduction(bean);
                        }
                    }
                });
    }
}
