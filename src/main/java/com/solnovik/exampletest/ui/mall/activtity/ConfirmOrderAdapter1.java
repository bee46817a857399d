/*
 * Declares a BaseQuickAdapter for the commodity items of a ShoppingOrderBean. Its convert hook
 * sets nothing on the row views, so each row shows only what its layout defines.
 */
package com.solnovik.exampletest.ui.mall.activtity;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.shopping.mall.bean.ShoppingOrderBean;

import java.util.List;

public class ConfirmOrderAdapter1 extends
        BaseQuickAdapter<ShoppingOrderBean.DataBean.CommodityListBean, BaseViewHolder> {
    /**
     * layoutResId is the item layout each row inflates, and data may be null.
     */
    public ConfirmOrderAdapter1(int layoutResId, @Nullable List<ShoppingOrderBean.DataBean.CommodityListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingOrderBean.DataBean.CommodityListBean item) {
    }
}
