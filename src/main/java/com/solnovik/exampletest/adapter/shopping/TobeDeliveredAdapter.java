/*
 * Turns a list of OrderData into RecyclerView rows for orders awaiting delivery, each with a
 * nested goods list shown through an OrderGoodsAdapter. setData swaps the contents of the owned
 * list, which getItemCount and click handling both read. A tap on a row, or a completed tap on its
 * nested list, reaches a DeliveryListener as a single onOrderAction call with action 2; any other
 * listener type gets nothing.
 */
package com.solnovik.exampletest.adapter.shopping;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.bean.mall.OrderData;
import com.solnovik.exampletest.shopping.mall.OrderInfo;
import com.solnovik.exampletest.widget.recyclerview.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * description : 订单待发货
 */
public class TobeDeliveredAdapter extends BaseItemClickAdapter<OrderData, TobeDeliveredAdapter.Holder> {

    /**
     * getData exposes this same list object, not a copy, so the adapter and its callers share it.
     */
    private final List<OrderData> orders = new ArrayList<>();

    public List<OrderData> getData() {
        return orders;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        List<OrderInfo> orderInfos = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            OrderInfo orderInfo = new OrderInfo();
            orderInfo.setProductName("测试 " + i);
            orderInfo.setTotalPrice(100.20);
            orderInfos.add(orderInfo);
        }
        // Each bind builds a fresh nested adapter and layout manager, replacing whatever a
        // recycled holder carried.
        holder.goodsList.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        OrderGoodsAdapter adapter = new OrderGoodsAdapter(90);
        adapter.setItems(orderInfos);
        holder.goodsList.setAdapter(adapter);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_to_be_delivered, parent, false));
    }

    /**
     * Null leaves the list empty; the elements are copied, so the caller may reuse its own list
     * afterwards.
     */
    public void setData(List<OrderData> items) {
        orders.clear();
        if (items != null) {
            orders.addAll(items);
        }
        notifyDataSetChanged();
    }

    protected class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final RecyclerView goodsList;

        private final TextView tvOrderNo;

        private final TextView tvStatus;

        private final TextView tvFreight;

        public Holder(View itemView) {
            super(itemView);
            goodsList = itemView.findViewById(R.id.rv_goods);
            tvOrderNo = (TextView) itemView.findViewById(R.id.tv_order_number);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_order_status);
            tvFreight = (TextView) itemView.findViewById(R.id.tv_freight);
            // Row and nested list share one handler, so both report the same action.
            goodsList.setOnClickListener(this);
            itemView.setOnClickListener(this);
            /**
             * 嵌套的列表会抢焦点，这里解决一下
             */
            goodsList.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Turns a completed, non-scrolling tap inside the goods list into a click on
                    // the list, so tapping the goods behaves like tapping the row; returning false
                    // keeps the list's own scrolling working.
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP
                            && goodsList.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                        goodsList.performClick();
                    }
                    return false;
                }
            });
        }

        @Override
        public void onClick(View v) {
            // The order is read with getAdapterPosition when the tap happens; a listener that is
            // not a DeliveryListener, or none at all, gets no call.
            if (itemClickListener != null && itemClickListener instanceof DeliveryListener) {
                ((DeliveryListener) itemClickListener).onOrderAction(2, orders.get(getAdapterPosition()));
            }
        }
    }

    /**
     * Subclasses need only onOrderAction; the generic item callbacks are left empty.
     */
    public abstract static class DeliveryListener implements ItemClickListener<OrderData> {

        @Override
        public void onItemClick(OrderData data) {

        }

        @Override
        public void onItemLongClick(OrderData data) {

        }

        public abstract void onOrderAction(int action, OrderData orderData);
    }
}
