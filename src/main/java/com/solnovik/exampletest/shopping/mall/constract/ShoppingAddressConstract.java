package com.solnovik.exampletest.shopping.mall.constract;

import com.solnovik.exampletest.bean.mall.ShoppingAddressBean;
import com.solnovik.exampletest.base.BaseResult;
import com.solnovik.exampletest.ui.activity.base.mvp.IModel;
import com.solnovik.exampletest.ui.activity.base.mvp.IView;

import io.reactivex.Observable;

/**
 * Shipping-address contract. Model methods return RxJava Observables, and each View method
 * receives the result of the matching request.
 */
public interface ShoppingAddressConstract {

    /**
     * deleteShoppingAddress and updateShoppingAddress here take the request result, even though
     * they share names with the Model requests.
     */
    interface View extends IView {

        /**
         * 返回收货地址列表
         * @param shoppingAddressBean
         */
        void returnShoppingAddressList(ShoppingAddressBean shoppingAddressBean);

        /**
         * 保存收货地址
         * @param baseResult
         */
        void returnSaveShoppingAddress(BaseResult baseResult);

        /**
         * 删除收货地址
         * @param baseResult
         */
        void deleteShoppingAddress(BaseResult baseResult);

        /**
         * 更新收货地址
         * @param baseResult
         */
        void updateShoppingAddress(BaseResult baseResult);



    }

    /**
     * Every parameter is a String, so swapping userID, orderNo, addressId or token still compiles.
     * Callers must keep the declared order.
     */
    interface Model extends IModel {

        /**
         * 收货地址列表
         * @param userID
         * @param token
         * @return
         */
        Observable<ShoppingAddressBean> findShoppingAddressList(String userID, String token);

        /**
         * 保存收货地址
         * @param orderNo
         * @param token
         * @return
         */
        Observable<BaseResult> saveShoppingAddress (String orderNo,String token);

        /**
         * 删除收货地址
         * @param orderNo
         * @param addressId
         * @return
         */
        Observable<BaseResult> deleteShoppingAddress(String orderNo,String addressId);

        /**
         * 修改收货地址
         * @param orderNo
         * @param token
         * @return
         */
        Observable<BaseResult> updateShoppingAddress (String orderNo,String token);

    }
}
