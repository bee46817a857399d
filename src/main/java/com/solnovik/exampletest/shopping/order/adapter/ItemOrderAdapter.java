/*
 * Renders each order row: a nested vertical list of its goods, the paid total, the freight and the
 * status text. Money values are divided by 100 and printed with exactly two decimals, so 1250
 * shows as "12.50".
 */
package com.solnovik.exampletest.shopping.order.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.order.OrderGoodsAdapter2;
import com.solnovik.exampletest.bean.order.OrderBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 我的订单ItemAdapter
 *
 */

public class ItemOrderAdapter extends BaseQuickAdapter<OrderBean.DataBean.RowsBean, BaseViewHolder> {
    public ItemOrderAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, OrderBean.DataBean.RowsBean item) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.

        // Every bind builds a new layout manager and a new goods adapter, replacing whatever a
        // recycled holder showed before.
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_goods);
        recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        OrderGoodsAdapter2 orderGoodsAdapter = new OrderGoodsAdapter2(R.layout.item_order_goods,item.getCommodity_list());
        recyclerView.setAdapter(orderGoodsAdapter);

        // The 100f divisor makes the division fractional: 1999 gives 19.99 → "19.99", and 5 gives
        // "0.05".
        helper.setText(R.id.tv_amount, ""+decimalFormat.format(item.getReal_payment_()/100f));//支付合计钱
        helper.setText(R.id.tv_freight, "运费"+decimalFormat.format(item.getSend_cost()/100f));//运费
        helper.setText(R.id.tv_status, item.getStatus_());//订单状态
    }
}
