/*
 * Requests the list of provinces for a code and type and passes it to the view, showing the error
 * message as a toast on failure.
 */
package com.solnovik.exampletest.ui.training.presenter;

import com.solnovik.exampletest.base.mvp.BasePresenter;
import com.solnovik.exampletest.base.mvp.WeakNetResultObserver;
import com.solnovik.exampletest.bean.training.ProvinceBean;
import com.solnovik.exampletest.rx.RxSchedulers;
import com.solnovik.exampletest.ui.common.contract.ProvinceContract;
import com.solnovik.exampletest.ui.training.module.ProvinceModel;

import java.util.List;

public class ProvincePresenter extends BasePresenter<ProvinceContract.ProvinceModel2, ProvinceContract.ProvinceView> {

    public ProvincePresenter(ProvinceContract.ProvinceView view){
        super(new ProvinceModel(), view);
    }

    /**
     * isLoad is passed unchanged as the observer's second argument, so the caller chooses it for
     * each request.
     */
    public void loadProvinces(String code, String type, boolean isLoad){
        addDisposable(model.fetchProvinces(code, type)
        .compose(RxSchedulers.bindTo(asPagingView()))
        .subscribeWith(new WeakNetResultObserver<List<ProvinceBean>>(view, isLoad) {
            @Override
            public void onFailure(int errorCode, String errMsg) {
                if (view != null) {
                    view.showToast(errMsg);
                }
            }

            @Override
            public void onSuccess(List<ProvinceBean> list) {
                if (view != null){
                    // The list is passed as received, including when it is null or empty.
                    view.showProvinces(list);
                }
            }
        }));
    }
}
