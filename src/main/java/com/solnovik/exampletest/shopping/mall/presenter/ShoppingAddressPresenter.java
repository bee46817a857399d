package com.solnovik.exampletest.shopping.mall.presenter;

import com.solnovik.exampletest.shopping.mall.constract.ShoppingAddressConstract;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;


/**
 * The older address screens' presenter (shopping/DeliveryAddressManagerActivity, AddOrEditDeliveryAddressActivity):
 * list, save, update and delete an address through ShoppingAddressConstract's model.
 * Written from its callers (the older mall screens) and its contract; each request shows the view's loading while it
 * runs and hands its answer to the view, or the error's message to showError (BasePresenter.request).
 */
public class ShoppingAddressPresenter extends BasePresenter<ShoppingAddressConstract.Model, ShoppingAddressConstract.View> {

    public ShoppingAddressPresenter(ShoppingAddressConstract.Model model, ShoppingAddressConstract.View view) {
        super(model, view);
    }

    public void findShoppingAddress(String path, String json) {
        request(mModel.findShoppingAddressList(path, json), mView::returnShoppingAddressList);
    }

    /** Saves a new address (the add screen calls it by this name). */
    public void saveShoppingCart(String path, String json) {
        request(mModel.saveShoppingAddress(path, json), mView::returnSaveShoppingAddress);
    }

    public void updateShoppingAddress(String path, String json) {
        request(mModel.updateShoppingAddress(path, json), mView::updateShoppingAddress);
    }

    public void deleteShoppingAddress(String path, String json) {
        request(mModel.deleteShoppingAddress(path, json), mView::deleteShoppingAddress);
    }
}
