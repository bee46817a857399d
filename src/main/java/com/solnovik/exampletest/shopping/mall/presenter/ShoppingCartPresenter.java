package com.solnovik.exampletest.shopping.mall.presenter;

import com.solnovik.exampletest.shopping.mall.constract.ShoppingCartConstract;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;


/**
 * The older cart's presenter (shopping/mall/ShoppingCartActivity2): the cart list and deleting a row.
 * Written from its callers (the older mall screens) and its contract; each request shows the view's loading while it
 * runs and hands its answer to the view, or the error's message to showError (BasePresenter.request).
 */
public class ShoppingCartPresenter extends BasePresenter<ShoppingCartConstract.Model, ShoppingCartConstract.View> {

    public ShoppingCartPresenter(ShoppingCartConstract.Model model, ShoppingCartConstract.View view) {
        super(model, view);
    }

    public void getShoppingCartList(String path, String json) {
        request(mModel.getShoppingCartList(path, json), mView::returnGetShoppingCartList);
    }

    /** Deletes a cart row; the view gets the answer with the row's position. */
    public void deleteShoppingCart(String path, String json, int position) {
        request(mModel.delete_shopping_cart(path, json), result -> mView.returnDeleteShoppingCart(result, position));
    }
}
