/*
 * Adapts the commodity entries of a shopping order to a list through BaseQuickAdapter, which
 * creates one row per entry from the layout id given to the constructor.
 */
package com.solnovik.exampletest.shopping;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.shopping.mall.bean.ShoppingOrderBean;

import java.util.List;

public class ConfirmOrderAdapter1 extends BaseQuickAdapter<ShoppingOrderBean.DataBean.CommodityListBean, BaseViewHolder> {

    /**
     * The caller supplies the row layout id, and data may be null, as the annotation allows.
     */
    public ConfirmOrderAdapter1(int layoutResId,@Nullable List<ShoppingOrderBean.DataBean.CommodityListBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingOrderBean.DataBean.CommodityListBean item) {

    }
}
