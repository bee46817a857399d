/*
 * Shows orders awaiting payment, one row per order, and sends taps to a PendingPaymentListener.
 * setData replaces the adapter's own list. The Holder looks up the tapped order in that same list
 * by adapter position, so the list and the displayed rows must stay in step. A tap on the pay
 * button calls pay, a tap on the cancel button calls cancelOrder, and a tap on the row or its
 * nested goods list calls showDetail with result code 1. The listener field comes from
 * BaseItemClickAdapter and is only acted on when it is a PendingPaymentListener.
 */
package com.solnovik.exampletest.shopping.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shopping.mall.OrderInfo;
import com.solnovik.exampletest.bean.mall.OrderData;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import java.util.ArrayList;
import java.util.List;

public class PendingPaymentAdapter extends BaseItemClickAdapter<OrderData, PendingPaymentAdapter.Holder> {
    /**
     * Owned by the adapter: setData copies entries into it instead of keeping the caller's list,
     * so later changes to the caller's list do not show until setData runs again.
     */
    private final List<OrderData> list = new ArrayList<>();

    /**
     * A null argument leaves the list empty, so getItemCount returns 0 and no rows are drawn.
     */
    public void setData(List<OrderData> data) {
        this.list.clear();
        if (data != null) list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, not a copy; changing it without a notify call leaves the
     * RecyclerView showing stale rows.
     */
    public List<OrderData> getData() {
        return list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_pending_payment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Each bind builds a fresh nested list of three OrderInfo entries, with name suffixes 1, 2
        // and 3 and a total price of 100.20 each, then gives the inner RecyclerView a new layout
        // manager and a new OrderGoodsAdapter holding them.
        List<OrderInfo> tempList = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            OrderInfo orderInfo = new OrderInfo();
            orderInfo.setProductName("测试 " + i);
            orderInfo.setTotalPrice(100.20);
            tempList.add(orderInfo);
        }
        holder.rvGoods.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        OrderGoodsAdapter adapter = new OrderGoodsAdapter(90);
        adapter.setData(tempList);
        holder.rvGoods.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Base listener with empty long-click and item-click handlers, so a subclass only implements
     * pay, showDetail and cancelOrder, which are the callbacks onClick uses.
     */
    public abstract static class PendingPaymentListener implements MyClickListener<OrderData> {
        public abstract void pay(OrderData courseOrder);

        public abstract void showDetail(int resultCode, OrderData courseOrder);

        public abstract void cancelOrder(OrderData courseOrder);

        @Override
        public void onMyItemLongClick(OrderData courseOrder) {
        }

        @Override
        public void onMyItemClick(OrderData courseOrder) {

        }
    }

    /**
     * One shared onClick serves the pay button, the cancel button, the goods list and the whole
     * row, and it tells them apart by view id.
     */
    protected class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final RecyclerView rvGoods;//商品列表
        private final TextView tvCount;//商品数量
        private final TextView tvAmount;//总金额
        private final TextView tvFreight;//运费

        public Holder(@NonNull View itemView) {
            super(itemView);
            rvGoods = itemView.findViewById(R.id.rv_goods);
            tvCount = itemView.findViewById(R.id.tv_count);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvFreight = itemView.findViewById(R.id.tv_freight);
            itemView.findViewById(R.id.tv_cancel_order).setOnClickListener(this);
            itemView.findViewById(R.id.tv_pay).setOnClickListener(this);
            rvGoods.setOnClickListener(this);
            itemView.setOnClickListener(this);
            // Returns false so the inner RecyclerView still scrolls. An ACTION_UP while the list is
            // idle, not the end of a scroll, calls performClick, so taps on the goods list reach
            // onClick.
            rvGoods.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP
                            && rvGoods.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                        rvGoods.performClick();
                    }
                    return false;
                }
            });
        }

        @Override
        public void onClick(View v) {
            // The order is read from list at getAdapterPosition() when the tap happens, not at
            // bind time, so it matches the row's current position. A listener of any other type
            // receives nothing.
            if (listener != null && listener instanceof PendingPaymentListener) {
                switch (v.getId()) {
                    case R.id.tv_pay:
                        ((PendingPaymentListener) listener).pay(list.get(getAdapterPosition()));
                        break;
                    case R.id.tv_cancel_order:
                        ((PendingPaymentListener) listener).cancelOrder(list.get(getAdapterPosition()));
                        break;
                    // Covers both the row itself and rvGoods, whose clicks come from performClick
                    // in the touch listener, so either one opens the detail view.
                    default:
                        ((PendingPaymentListener) listener).showDetail(1, list.get(getAdapterPosition()));
                        break;
                }
            }
        }
    }
}
