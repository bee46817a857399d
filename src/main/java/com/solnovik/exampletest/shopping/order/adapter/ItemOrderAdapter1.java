/*
 * Renders each order row with its goods as a nested list, a goods count, the paid total, the
 * freight and the status. Money values are divided by 100 and formatted with two decimals, for
 * example 850 → "8.50".
 */
package com.solnovik.exampletest.shopping.order.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.order.OrderBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 各种订单ItemAdapter
 *
 */

public class ItemOrderAdapter1 extends BaseQuickAdapter<OrderBean.DataBean.RowsBean, BaseViewHolder> {
    public ItemOrderAdapter1(int layoutResId, @Nullable List<OrderBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, OrderBean.DataBean.RowsBean item) {
        // Each bind replaces the nested list's layout manager and adapter, so a recycled row never
        // keeps another order's goods.
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_goods);
        recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        OrderGoodsAdapter2 orderGoodsAdapter = new OrderGoodsAdapter2(R.layout.item_order_goods,item.getCommodity_list());
        recyclerView.setAdapter(orderGoodsAdapter);

        DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        // Counts entries in the commodity list, not summed quantities: two entries bought ×3 and
        // ×1 show "共2件商品". The text ends in "¥", ahead of the amount in tv_amount.
        helper.setText(R.id.tv_count, "共"+item.getCommodity_list().size()+"件商品 合计：¥");//商品总数
        helper.setText(R.id.tv_amount, ""+decimalFormat.format(item.getReal_payment_()/100f));//支付合计钱
        // Casting to float before dividing keeps the fraction even when the cost is an integer:
        // 850 → 8.5 → "8.50".
        helper.setText(R.id.tv_freight, "运费"+decimalFormat.format(((float)item.getSend_cost()/100)));//运费
        helper.setText(R.id.tv_status, item.getStatus_());//订单状态
    }
}
