/*
 * Lists orders awaiting evaluation in a RecyclerView with a single row layout. Each row holds a
 * nested goods list plus delete, view logistics and evaluate buttons. setData replaces the backing
 * list and refreshes it. Holders read that same list when tapped and forward each tap to a
 * BeEvaluatedActionListener held by the base adapter, and a listener of any other type receives no
 * calls.
 */
package com.solnovik.exampletest.adapter.shopping;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.bean.mall.OrderData;
import com.solnovik.exampletest.shopping.mall.OrderInfo;
import com.solnovik.exampletest.widget.recyclerview.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class BeEvaluatedAdapter extends BaseItemClickAdapter<OrderData, BeEvaluatedAdapter.Holder> {

    /**
     * Holder.onClick indexes this list with getAdapterPosition(). Changes made through getData()
     * need a notify call to keep the list and the rows in step.
     */
    private final List<OrderData> data = new ArrayList<>();

    public List<OrderData> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Every row's goods list is filled with three OrderInfo items built here: j runs from 1 to 3,
     * each name is a fixed prefix followed by j, and each price is 100.2. The order at position i
     * is not read, so all rows show the same goods. A new layout manager and OrderGoodsAdapter
     * replace whatever a recycled holder held.
     */
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        List<OrderInfo> items = new ArrayList<>();
        for (int j = 1; j <= 3; j++) {
            OrderInfo item = new OrderInfo();
            item.setProductName("测试 " + j);
            item.setTotalPrice(100.2);
            items.add(item);
        }
        holder.goodsList.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        OrderGoodsAdapter goodsAdapter = new OrderGoodsAdapter(90);
        goodsAdapter.setItems(items);
        holder.goodsList.setAdapter(goodsAdapter);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_be_evaluated, viewGroup, false));
    }

    /**
     * A null list clears the adapter. Otherwise the element references are copied into the
     * adapter's own list, so later adds or removes on the caller's list do not change the rows.
     */
    public void setData(List<OrderData> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    protected class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final RecyclerView goodsList;

        private final TextView summaryText;

        private final TextView priceText;

        private final TextView freightText;

        public Holder(View itemView) {
            super(itemView);
            this.goodsList = itemView.findViewById(R.id.recycler_view);
            this.summaryText = itemView.findViewById(R.id.tv_summary);
            this.priceText = itemView.findViewById(R.id.tv_price);
            this.freightText = itemView.findViewById(R.id.tv_freight);
            itemView.findViewById(R.id.tv_delete_order)
                    .setOnClickListener(this);
            itemView.findViewById(R.id.tv_view_logistics)
                    .setOnClickListener(this);
            itemView.findViewById(R.id.tv_evaluation)
                    .setOnClickListener(this);
            goodsList.setOnClickListener(this);
            itemView.setOnClickListener(this);

            // The inner goods RecyclerView takes taps on its rows. Firing its click on ACTION_UP
            // routes them to onClick, and returning false keeps scrolling working. The end of a
            // scroll is also an ACTION_UP, so the click fires only while the list is idle.
            this.goodsList.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP
                            && goodsList.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                        goodsList.performClick();
                    }
                    return false;
                }
            });
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener == null) {
                return;
            }
            // getAdapterPosition() returns NO_POSITION (-1) while the holder has no current
            // position, for example after notifyDataSetChanged and before the next layout. Since
            // data.get(-1) would throw, such taps are dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            if (itemClickListener instanceof BeEvaluatedActionListener) {
                switch (view.getId()) {
                    case R.id.tv_delete_order:
                        //删除订单
                        ((BeEvaluatedActionListener) itemClickListener).onDeleteOrder(data.get(getAdapterPosition()));
                        break;
                    case R.id.tv_view_logistics:
                        //查看物流
                        ((BeEvaluatedActionListener) itemClickListener).onViewLogistics(data.get(getAdapterPosition()));
                        break;
                    case R.id.tv_evaluation:
                        //评价
                        ((BeEvaluatedActionListener) itemClickListener).onEvaluate(data.get(getAdapterPosition()));
                        break;
                    // Covers the row, the goods list and any view not matched above. Flag 4 is the
                    // same value AllOrderAdapter uses for this status.
                    default:
                        ((BeEvaluatedActionListener) itemClickListener).onItemClick(4, data.get(getAdapterPosition()));
                        break;
                }
            }
        }
    }
    /**
     * Same shape as AllOrderAdapter.AllOrderActionListener without cancel, pay and confirm. The
     * selection callbacks are empty, so subclasses only implement the actions.
     */
    public abstract static class BeEvaluatedActionListener implements ItemClickListener<OrderData> {

        @Override
        public void onItemSelected(OrderData data) {
        }

        @Override
        public void onItemDeselected(OrderData data) {
        }

        public abstract void onItemClick(int flag, OrderData data);

        /**
         * 删除订单
         */
        public abstract void onDeleteOrder(OrderData data);

        /**
         * 查看物流
         */
        public abstract void onViewLogistics(OrderData data);

        /**
         * 评价
         */
        public abstract void onEvaluate(OrderData data);
    }
}
