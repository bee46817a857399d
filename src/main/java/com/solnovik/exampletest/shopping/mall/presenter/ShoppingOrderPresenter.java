package com.solnovik.exampletest.shopping.mall.presenter;

import com.solnovik.exampletest.shopping.mall.constract.ShoppingOrderConstract;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;


/**
 * The older order confirmation's presenter (shopping/ConfirmOrderActivity1): the order preview and the pay order.
 * Written from its callers (the older mall screens) and its contract; each request shows the view's loading while it
 * runs and hands its answer to the view, or the error's message to showError (BasePresenter.request).
 */
public class ShoppingOrderPresenter extends BasePresenter<ShoppingOrderConstract.Model, ShoppingOrderConstract.View> {

    public ShoppingOrderPresenter(ShoppingOrderConstract.Model model, ShoppingOrderConstract.View view) {
        super(model, view);
    }

    public void createShoppingorderBean(String path, String json) {
        request(mModel.createShoppingorderBean(path, json), mView::returnShoppingOrderBean);
    }

    public void payOrderBean(String path, String json) {
        request(mModel.createPayorder(path, json), mView::returnPayOrder);
    }
}
