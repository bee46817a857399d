/*
 * Declares a shipping address model that saves, fetches and deletes an address and marks one as
 * the default, and a view with one callback for each outcome.
 */
package com.solnovik.exampletest.ui.mall.contract;

import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.mall.ShoppingAddressBean;

import io.reactivex.Observable;

/**
 * 购物地址
 *
 */
public interface ShoppingAddressContract {

    interface Model extends MvpModel {

        /**
         * The arguments here come body first and jwt second, the reverse of the other three
         * methods, which take jwt first.
         */
        Observable<BaseResult> saveAddress(String body, String jwt);

        Observable<ShoppingAddressBean> getAddressDetail(String jwt, String addrId);

        Observable<BaseResult> deleteAddress(String jwt, String addrId);

        Observable<BaseResult> setDefaultAddress(String jwt, String addrId);
    }

    interface View2 extends MvpView {

        /**
         * Saving, deleting and setting the default all report a plain BaseResult; only the detail
         * call returns an address bean.
         */
        void onAddressSaved(BaseResult baseResult);

        void showAddressDetail(ShoppingAddressBean shoppingAddressBean);

        void onAddressDeleted(BaseResult baseResult);

        void onDefaultSet(BaseResult baseResult);
    }
}
