package com.solnovik.exampletest.ui.mall.contract;

import com.solnovik.exampletest.base.mvp.MvpModel;
import com.solnovik.exampletest.base.mvp.MvpView;
import com.solnovik.exampletest.bean.common.AddressBean;
import com.solnovik.exampletest.http.DataResult;

import java.util.List;

import io.reactivex.Observable;

/**
 * 收货地址：列表、删除、添加和修改
 */
public interface AddressContract {

    interface Model extends MvpModel {

        Observable<DataResult<List<AddressBean>>> getAddressList();

        Observable<DataResult<Object>> addAddress(AddressBean addressBean);

        Observable<DataResult<Object>> updateAddress(AddressBean addressBean);

        Observable<DataResult<Object>> deleteAddress(String addressId);
    }

    /**
     * The address list screen.
     */
    interface ListView extends MvpView {

        void showAddressList(List<AddressBean> addressBeans);

        /**
         * position is the row whose address was deleted.
         */
        void onAddressDeleted(int position);
    }

    /**
     * The add or edit screen; adding and updating both end here.
     */
    interface EditView extends MvpView {

        void onAddressSaved();
    }
}
