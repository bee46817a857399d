/*
 * Loads one core-method detail record for a given class id and hands it to the view. loadDetail
 * asks the model for the record and composes the request with RxSchedulers.ioToMain(). It then
 * registers the subscription through addDisposable, so the base presenter holds it.
 */
package com.solnovik.exampletest.ui.course.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.base.mvp.WeakNetResultObserver;
import com.solnovik.exampletest.bean.common.CoreMethodDetailBean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.course.contract.CoreMethodDetailContract;
import com.solnovik.exampletest.ui.course.model.CoreMethodDetailModel;

public class CoreMethodDetailPresenter extends BasePresenter<CoreMethodDetailContract.CoreMethodDetailModel2, CoreMethodDetailContract.CoreMethodDetailView> {
    public CoreMethodDetailPresenter(CoreMethodDetailContract.CoreMethodDetailView view) {
        super(new CoreMethodDetailModel(), view);
    }

    /**
     * On success the bean goes unchanged to showCoreMethodDetail, and on failure the server
     * message is shown as a toast. Each callback checks the presenter's view field for null first,
     * so nothing is called on a missing view.
     */
    public void loadDetail(String classId) {
        addDisposable(model.loadCoreMethodDetail(classId)
                .compose(RxSchedulers.ioToMain())
                .subscribeWith(new WeakNetResultObserver<CoreMethodDetailBean>(view) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (CoreMethodDetailPresenter.this.view != null) {
                            CoreMethodDetailPresenter.this.view.showToast(msg);
                        }
                    }

                    @Override
                    public void onSuccess(CoreMethodDetailBean data) {
                        if (CoreMethodDetailPresenter.this.view != null) {
                            CoreMethodDetailPresenter.this.view.showCoreMethodDetail(data);
                        }
                    }
                }));
    }
}
