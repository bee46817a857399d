package com.solnovik.exampletest.shopping.mall.presenter;

import com.solnovik.exampletest.shopping.mall.constract.ShoppingNewsConstract;
import com.solnovik.exampletest.ui.activity.base.mvp.BasePresenter;


/**
 * The older mall home's presenter (shopping/ShoppingMainActivity): the recommended goods.
 * Written from its callers (the older mall screens) and its contract; each request shows the view's loading while it
 * runs and hands its answer to the view, or the error's message to showError (BasePresenter.request).
 */
public class ShoppingNewsPresenter extends BasePresenter<ShoppingNewsConstract.Model, ShoppingNewsConstract.View> {

    public ShoppingNewsPresenter(ShoppingNewsConstract.Model model, ShoppingNewsConstract.View view) {
        super(model, view);
    }

    public void requestShoppingRecommend(String path, String json) {
        request(mModel.getShoppingRecommend(path, json), mView::returnShoppingRecommend);
    }
}
