/*
 * Lists orders awaiting receipt, one row per OrderData, and each row holds a nested list of goods.
 * The row's holder sends taps on the logistics and confirm buttons, and on anything else in the
 * row, to a ToReceiveGoodsListener together with the order at that position. The nested list is
 * filled with three generated OrderInfo entries built during binding, not from the bound order.
 * Touches inside the nested list are turned into row clicks.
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

public class ToReceiveGoodsAdapter extends BaseItemClickAdapter<OrderData, ToReceiveGoodsAdapter.Holder> {

    /**
     * Owned by the adapter; getData returns this live list.
     */
    private final List<OrderData> list = new ArrayList<>();


    public void setData(List<OrderData> data) {
        list.clear();
        // A null argument leaves the adapter empty.
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<OrderData> getData() {
        return list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_to_receive_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // This local list hides the field list inside this method, and its three entries are named
        // with suffixes 1 to 3, each priced 100.2.
        final List<OrderInfo>  list = new ArrayList<>();
        for (int i = 1 ; i <= 3 ; i++) {
            OrderInfo info = new OrderInfo();
            info.setProductName("测试 "+i);
            info.setTotalPrice(100.2d);
            list.add(info);
        }
        // A new layout manager and adapter are created on every bind, so a recycled row never
        // keeps the previous nested adapter.
        holder.rvGoods.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        OrderGoodsAdapter adapter = new OrderGoodsAdapter(90);
        adapter.setData(list);
        holder.rvGoods.setAdapter(adapter);

    }



    @Override
    public int getItemCount() {
        // Counts the field list of orders, not the local goods list built during binding.
        return list.size();
    }

    protected class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final RecyclerView rvGoods;
        private final TextView tvCount;
        private final TextView tvAmount;
        private final TextView tvFreight;

        public Holder(View itemView) {
            super(itemView);
            rvGoods = itemView.findViewById(R.id.rv_goods);
            tvCount = itemView.findViewById(R.id.tv_count);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvFreight = itemView.findViewById(R.id.tv_freight);
            // Both buttons share the holder's onClick and are told apart by view id.
            itemView.findViewById(R.id.tv_view_logistics).setOnClickListener(this);
            itemView.findViewById(R.id.tv_confirm_receipt).setOnClickListener(this);
            rvGoods.setOnClickListener(this);
            itemView.setOnClickListener(this);
            // The nested RecyclerView takes touches meant for the row. A finger lift while it is
            // not scrolling becomes a click on it, which onClick treats like a row tap. Returning
            // false leaves the event to the RecyclerView, so scrolling still works.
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
            // Listeners that are not a ToReceiveGoodsListener are ignored, so the generic click
            // methods of MyClickListener are never called from here.
            if (listener != null && listener instanceof ToReceiveGoodsListener) {
                switch (v.getId()) {
                    case R.id.tv_confirm_receipt:
                        ((ToReceiveGoodsListener) listener).confirmReceipt(list.get(getAdapterPosition()));
                        break;
                    case R.id.tv_view_logistics:
                        ((ToReceiveGoodsListener) listener).viewLogistics(list.get(getAdapterPosition()));
                        break;
                    // Covers the row itself and the nested list, and opens the detail with order
                    // status 3.
                    default:
                        ((ToReceiveGoodsListener) listener).showDetail(3, list.get(getAdapterPosition()));
                        break;
                }
            }
        }
    }

    /**
     * Gives the generic item-click methods empty bodies so a subclass only implements the three
     * order actions.
     */
    public static abstract class ToReceiveGoodsListener implements MyClickListener<OrderData> {

        @Override
        public void onMyItemClick(OrderData data) {

        }

        @Override
        public void onMyItemLongClick(OrderData data) {

        }

        public abstract void showDetail(int orderStatus, OrderData mallOrder);

        public abstract void viewLogistics(OrderData mallOrder);

        public abstract void confirmReceipt(OrderData mallOrder);
    }
}
