/*
 * Lists orders in a single row layout whose delete, logistics and evaluation buttons each call a
 * BeEvaluatedListener with the tapped row's order. setData replaces the held orders and redraws,
 * and getItemCount follows that list. Each click finds its order by the holder's adapter position
 * at tap time and ignores rows that have no position.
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

public class BeEvaluatedAdapter extends BaseItemClickAdapter<OrderData, BeEvaluatedAdapter.Holder> {
    private final List<OrderData> list = new ArrayList<>();


    /**
     * Clears the list, then copies the given elements into it, so later changes to the caller's
     * list do not show here. A null argument leaves the adapter empty, and every row is redrawn.
     */
    public void setData(List<OrderData> data) {
        this.list.clear();
        if (data != null) {
            this.list.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list itself, not a copy.
     */
    public List<OrderData> getData() {
        return this.list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only one view type exists, so every row inflates the same layout.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_be_evaluated, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Builds three entries with the numbers 1 to 3 appended to their names, each with a total
        // price of 100.2. The same three entries are built for every row; the order at this
        // position is not read during bind.
        List<OrderInfo> infoList = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            OrderInfo info = new OrderInfo();
            info.setProductName("测试 " + i);
            info.setTotalPrice(100.2);
            infoList.add(info);
        }

        // The layout manager and the goods adapter are recreated on each bind, replacing whatever
        // a recycled row held.
        holder.rvGoods.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(90);
        orderGoodsAdapter.setData(infoList);
        holder.rvGoods.setAdapter(orderGoodsAdapter);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final RecyclerView rvGoods;
        private final TextView tvCount;
        private final TextView tvAmount;
        private final TextView tvFreight;

        public Holder(@NonNull View itemView) {
            super(itemView);
            rvGoods = itemView.findViewById(R.id.rv_goods);
            tvCount = itemView.findViewById(R.id.tv_count);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvFreight = itemView.findViewById(R.id.tv_freight);


            itemView.findViewById(R.id.tv_delete_order).setOnClickListener(this);
            itemView.findViewById(R.id.tv_view_logistics).setOnClickListener(this);
            itemView.findViewById(R.id.tv_evaluation).setOnClickListener(this);

            rvGoods.setOnClickListener(this);
            itemView.setOnClickListener(this);

            // Fires a click on finger lift while the list is idle, so a tap on the nested goods list
            // still opens details and a scroll does not. Returning false leaves the event to the
            // list.
            rvGoods.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (MotionEvent.ACTION_UP == event.getAction()
                            && rvGoods.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                        rvGoods.performClick();
                    }
                    return false;
                }
            });

        }

        @Override
        public void onClick(View v) {
            // A row that is being removed or is not yet laid out reports NO_POSITION (-1);
            // returning here keeps list.get from being called with it.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Only a BeEvaluatedListener receives these calls; any other listener set on the
            // adapter is ignored by this holder.
            if (listener != null && listener instanceof BeEvaluatedListener) {
                // Each button has its own callback. Taps on the row, or taps forwarded from the
                // nested list, fall through to showDetail with type 4, the number AllOrderAdapter
                // also uses for this layout.
                if (v.getId() == R.id.tv_delete_order) {
                    ((BeEvaluatedListener) listener).deleteOrder(list.get(getAdapterPosition()));
                } else if (v.getId() == R.id.tv_view_logistics) {
                    ((BeEvaluatedListener) listener).viewLogistics(list.get(getAdapterPosition()));
                } else if (v.getId() == R.id.tv_evaluation) {
                    ((BeEvaluatedListener) listener).evaluation(list.get(getAdapterPosition()));
                } else {
                    ((BeEvaluatedListener) listener).showDetail(4, list.get(getAdapterPosition()));
                }
            }
        }
    }

    /**
     * Leaves the generic item callbacks empty, so a subclass implements only the four order
     * actions that the holder calls.
     */
    public static abstract class BeEvaluatedListener implements MyClickListener<OrderData> {
        @Override
        public void onMyItemClick(OrderData obj) {

        }

        @Override
        public void onMyItemLongClick(OrderData obj) {

        }

        /**
         * 显示订单详情
         * @param type 0已关闭，1待付款，2待发货，3待收货，4待评价，5已关闭订单
         * @param obj item obj
         */
        public abstract void showDetail(int type, OrderData obj);

        /**
         * 删除订单
         * @param obj item obj
         */
        public abstract void deleteOrder(OrderData obj);

        /**
         * 查看物流
         * @param obj item obj
         */
        public abstract void viewLogistics(OrderData obj);

        /**
         * 评价
         * @param obj item obj
         */
        public abstract void evaluation(OrderData obj);

    }
}
