/*
 * Adapts a list of OrderDetailBean items to BaseQuickAdapter, inflating each row from the layout
 * resource id the caller passes and starting with the caller's list, which may be null.
 */
package com.solnovik.exampletest.shopping.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.bean.order.OrderDetailBean;

import java.util.List;

public class OrderGoodsAdapter1 extends BaseQuickAdapter<OrderDetailBean, BaseViewHolder> {
    public OrderGoodsAdapter1(int layoutResId, @Nullable List<OrderDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean item) {

    }
}
