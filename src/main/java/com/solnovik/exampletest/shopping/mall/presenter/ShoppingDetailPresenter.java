package com.solnovik.exampletest.shopping.mall.presenter;

import com.solnovik.exampletest.shopping.mall.constract.ShoppingDetailConstract;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;


/**
 * The older goods screens' presenter (shopping/GoodsDetailActivity, GoodsDetailActivity1): a goods' detail, its
 * types and adding it to the cart.
 * Written from its callers (the older mall screens) and its contract; each request shows the view's loading while it
 * runs and hands its answer to the view, or the error's message to showError (BasePresenter.request).
 */
public class ShoppingDetailPresenter extends BasePresenter<ShoppingDetailConstract.Model, ShoppingDetailConstract.View> {

    public ShoppingDetailPresenter(ShoppingDetailConstract.Model model, ShoppingDetailConstract.View view) {
        super(model, view);
    }

    public void getShoppingDetail(String path, String json) {
        request(mModel.getShoppingDetail(path, json), mView::returnShoppingDetail);
    }

    /** The goods' types; the flag is handed back with them (the screen tells buying from adding to the cart by it). */
    public void getShoppingSort(String path, String json, boolean flag) {
        request(mModel.getShoppingSortBean(path, json), result -> mView.returnShoppingSort(result, flag));
    }

    public void saveShoppingCart(String path, String json) {
        request(mModel.saveShoppingCart(path, json), mView::returnAddShoppingCart);
    }
}
