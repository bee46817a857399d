/*
 * Builds one card per order. The order status picks which action bar is visible, three buttons
 * report the order to OnOrderActionListener, and the order's goods appear in a nested list driven
 * by OrderGoodsAdapter2. Amounts are divided by 100 and shown with two decimals. Every callback
 * carries the whole order, and the listener is checked only when a tap happens, so it can be set
 * after binding.
 */
package com.solnovik.exampletest.adapter.order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.order.OrderBean;

import java.text.DecimalFormat;
import java.util.List;

public class ItemOrderAdapter1 extends BaseQuickAdapter<OrderBean.DataBean.RowsBean, BaseViewHolder> {
    public OnOrderActionListener listener;

    public ItemOrderAdapter1(int layoutResId, @Nullable List<OrderBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderBean.DataBean.RowsBean item) {
        LinearLayout linearLayout = helper.getView(R.id.ll_pay);
        // Only orders whose status is "待付款" (awaiting payment) show the ll_pay bar.
        if (item.getStatus_().equals("待付款")){
            linearLayout.setVisibility(View.VISIBLE);
        }else {
            linearLayout.setVisibility(View.GONE);
        }
        LinearLayout llComplete = helper.getView(R.id.ll_complete);
        // Finished or closed orders show the ll_complete bar. Both bars are set on every bind
        // because rows are recycled, so an order in any other status shows neither.
        if (item.getStatus_().equals("交易完成") || item.getStatus_().equals("交易关闭")){
            llComplete.setVisibility(View.VISIBLE);
        }else {
            llComplete.setVisibility(View.GONE);
        }

        helper.getView(R.id.tv_delete_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteOrder(item);
                }
            }
        });
        helper.getView(R.id.tv_cancel_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancelOrder(item);
                }
            }
        });
        helper.getView(R.id.tv_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPayOrder(item);
                }
            }
        });

        RecyclerView rv_order_goods = helper.getView(R.id.rv_order_goods);
        // A new layout manager and goods adapter are made on each bind, so a recycled card never
        // shows the previous order's goods.
        rv_order_goods.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        //设置 RecyclerView 适配器
        BaseQuickAdapter<OrderBean.DataBean.RowsBean.CommodityListBean, BaseViewHolder> orderGoodsAdapter2 = new OrderGoodsAdapter2(R.layout.item_order_goods, item.getCommodity_list());
        rv_order_goods.setAdapter(orderGoodsAdapter2);

        // A tap on any goods row reports the enclosing order, not which goods were tapped.
        orderGoodsAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    listener.onGoodsClick(item);
                }
            }
        });

        DecimalFormat df = new DecimalFormat("0.00");

        // The count is the number of goods entries, not the sum of their quantities; this text
        // ends with the currency sign and the amount follows in tv_price.
        helper.setText(R.id.tv_number, "共" + item.getCommodity_list().size() + "件商品 合计：¥");
        // The value is divided by 100F and formatted as "0.00", so 12345 shows as 123.45 and 5
        // shows as 0.05.
        helper.setText(R.id.tv_price, "" + df.format(item.getReal_payment_() / 100F));
        helper.setText(R.id.tv_freight, "运费" + df.format(item.getSend_cost() / 100F));
        helper.setText(R.id.tv_status_desc, item.getStatus_());


    }


    public OnOrderActionListener getListener() {
        return listener;
    }

    public void setListener(OnOrderActionListener listener) {
        this.listener = listener;
    }

    /**
     * Each method receives the order whose button or goods row was tapped.
     */
    public interface OnOrderActionListener {

        void onCancelOrder(OrderBean.DataBean.RowsBean item);

        void onDeleteOrder(OrderBean.DataBean.RowsBean item);

        void onPayOrder(OrderBean.DataBean.RowsBean item);

        void onGoodsClick(OrderBean.DataBean.RowsBean item);

    }

}
