/*
 * Lists orders waiting to be delivered, one row per OrderData, and each row holds a nested list of
 * goods. Any tap on the row, including a tap inside the nested list, calls showDetail on a
 * TobeDeliveredListener with status 2 and the order at that position. The nested list shows three
 * generated OrderInfo entries built during binding, not the bound order's goods.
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

public class TobeDeliveredAdapter extends BaseItemClickAdapter<OrderData, TobeDeliveredAdapter.Holder> {


    /**
     * Owned by the adapter; getData returns this live list, not a copy.
     */
    private final List<OrderData> list = new ArrayList<>();



    public void setData(List<OrderData> data) {
        // Clearing first means a null argument leaves the adapter empty.
        list.clear();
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
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_to_be_delivered, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // This local list hides the order field inside this method, and its three entries are
        // named with suffixes 1 to 3, each priced 100.2.
        final List<OrderInfo>  list = new ArrayList<>();

        for (int i = 1 ; i <= 3 ; i++) {
            OrderInfo info = new OrderInfo();
            info.setProductName("测试 "+i);
            info.setTotalPrice(100.2d);
            list.add(info);
        }
        // A fresh layout manager and nested adapter are attached on every bind, replacing whatever
        // a recycled row held.
        holder.rvGoods.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        OrderGoodsAdapter adapter = new OrderGoodsAdapter(90);
        adapter.setData(list);
        holder.rvGoods.setAdapter(adapter);

    }



    @Override
    public int getItemCount() {
        // The row count comes from the order field, not the local goods list.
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
            // The row and the nested list share one handler, so both lead to the same detail call.
            rvGoods.setOnClickListener(this);
            itemView.setOnClickListener(this);
            // Turns a finger lift into a click on the nested list while it is idle, so tapping
            // goods opens the detail. Returning false keeps scrolling and child handling intact.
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
            // Only a TobeDeliveredListener is served, and the detail always opens with order
            // status 2.
            if (listener != null && listener instanceof TobeDeliveredListener) {
                ((TobeDeliveredListener) listener).showDetail(2, list.get(getAdapterPosition()));
            }
        }
    }

    /**
     * Leaves the generic item-click methods empty so a subclass only implements showDetail.
     */
    public static abstract class TobeDeliveredListener implements MyClickListener<OrderData> {

        @Override
        public void onMyItemClick(OrderData data) {

        }

        @Override
        public void onMyItemLongClick(OrderData data) {

        }

        public abstract void showDetail(int orderStatus, OrderData mallOrder);

    }
}
