/*
 * Turns a list of OrderData into RecyclerView rows for orders awaiting receipt, each row holding a
 * nested RecyclerView of goods shown through an OrderGoodsAdapter. setData replaces the owned list
 * that getItemCount and the holders' click handling both read. Taps on the logistics button, the
 * confirm-receipt button, the nested list or the row itself reach the listener only when it is a
 * ReceiveGoodsListener, and each is mapped to one of its three order callbacks.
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
 * description : 订单待收货
 */
public class ToReceiveGoodsAdapter extends BaseItemClickAdapter<OrderData, ToReceiveGoodsAdapter.Holder> {

    /**
     * Owned by the adapter; getData returns this live list, so edits made through it show on
     * screen only once the adapter is notified.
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
        // A new layout manager and OrderGoodsAdapter are attached on every bind, so a recycled
        // holder never keeps the nested adapter of the row it showed before.
        holder.goodsList.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        OrderGoodsAdapter adapter = new OrderGoodsAdapter(90);
        adapter.setItems(orderInfos);
        holder.goodsList.setAdapter(adapter);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_to_receive_goods, parent, false));
    }

    /**
     * A null argument simply empties the adapter; the elements are copied into the owned list, so
     * later changes to the caller's list do not reach it.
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

            // All four views share the holder's onClick, which tells them apart by view id.
            itemView.findViewById(R.id.tv_view_logistics).setOnClickListener(this);
            itemView.findViewById(R.id.tv_confirm_receipt).setOnClickListener(this);
            goodsList.setOnClickListener(this);
            itemView.setOnClickListener(this);
            /**
             * 嵌套的列表会抢焦点，这里解决一下
             */
            goodsList.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // A finished tap on the nested list while it is idle is forwarded as a click
                    // on the list itself, ending in onClick's default branch; returning false
                    // leaves scrolling and the inner rows' own touch handling in place.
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
            // instanceof is false for null too; the order is looked up with getAdapterPosition at
            // click time, so it matches the row's current place in the list.
            if (itemClickListener != null && itemClickListener instanceof ReceiveGoodsListener) {
                switch (v.getId()) {
                    case R.id.tv_view_logistics:
                        ((ReceiveGoodsListener) itemClickListener).onViewLogistics(orders.get(getAdapterPosition()));
                        break;
                    case R.id.tv_confirm_receipt:
                        ((ReceiveGoodsListener) itemClickListener).onConfirmReceipt(orders.get(getAdapterPosition()));
                        break;
                    default:
                        ((ReceiveGoodsListener) itemClickListener).onOrderAction(3, orders.get(getAdapterPosition()));
                        break;
                }
            }
        }
    }

    /**
     * Its empty onItemClick and onItemLongClick leave subclasses only the three callbacks that
     * onClick invokes.
     */
    public abstract static class ReceiveGoodsListener implements ItemClickListener<OrderData> {

        @Override
        public void onItemClick(OrderData data) {

        }

        @Override
        public void onItemLongClick(OrderData data) {

        }

        public abstract void onViewLogistics(OrderData orderData);

        public abstract void onConfirmReceipt(OrderData orderData);

        public abstract void onOrderAction(int action, OrderData orderData);
    }
}
