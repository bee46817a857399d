/*
 * Lists pending-payment orders, each row holding a nested RecyclerView of goods plus cancel and
 * pay actions. Every click in a row lands in the Holder. The Holder forwards it to the inherited
 * item click listener only when that listener is an OrderActionListener: pay maps to onPay, cancel
 * to onCancel, and anything else to onDetail with status 1. A touch listener turns taps on the
 * nested list into clicks on it, so tapping the goods also opens details. Orders live in an
 * internal list that setOrders replaces.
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

public class PendingPaymentAdapter extends BaseItemClickAdapter<OrderData, PendingPaymentAdapter.Holder> {

    private final List<OrderData> orders = new ArrayList<>();

    /**
     * Supplies empty onItemClick and onItemLongClick so subclasses only implement the three order
     * actions.
     */
    public static abstract class OrderActionListener implements ItemClickListener<OrderData> {
        @Override
        public void onItemClick(OrderData bean) {
        }
        @Override
        public void onItemLongClick(OrderData bean) {
        }

        public abstract void onDetail(int status, OrderData bean);

        public abstract void onCancel(OrderData bean);

        public abstract void onPay(OrderData bean);
    }


    public List<OrderData> getData(){
        // Returns the live internal list, not a copy; changes made through it are not followed by
        // a notifyDataSetChanged here.
        return  orders;
    }
    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        List<OrderInfo> orderInfos=new ArrayList<>();
        for (int i=1;i<=3;i++){
            OrderInfo orderInfo=new OrderInfo();
            orderInfo.setProductName("测试 "+i);
            orderInfo.setTotalPrice(100.2);
            orderInfos.add(orderInfo);
        }

        // A new layout manager and goods adapter are made on every bind; refund status 90 falls
        // into OrderGoodsAdapter's default branch, so no refund label shows.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        OrderGoodsAdapter adapter = new OrderGoodsAdapter(90);
        adapter.setItems(orderInfos);
        holder.recyclerView.setAdapter(adapter);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_pending_payment, parent, false));
    }



    /**
     * Copies the given orders into the internal list; null just empties it, and the list is
     * redrawn either way.
     */
    public void setOrders(List<OrderData> orders) {
        this.orders.clear();
        if (orders != null) {
            this.orders.addAll(orders);
        }
        notifyDataSetChanged();
    }

    protected class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final RecyclerView recyclerView;
        private final TextView statusView, priceView, freightView;

        public Holder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
            statusView = (TextView) itemView.findViewById(R.id.tv_num);
            priceView = (TextView) itemView.findViewById(R.id.tv_price);
            freightView = (TextView) itemView.findViewById(R.id.tv_freight);
            itemView.findViewById(R.id.tv_cancel_order).setOnClickListener(this);
            itemView.findViewById(R.id.tv_pay).setOnClickListener(this);
            // Registered on the nested list so that performClick from the touch listener reaches
            // onClick, where its id falls to the onDetail branch.
            recyclerView.setOnClickListener(this);
            itemView.setOnClickListener(this);

            recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only a finger lift while the list is idle counts as a tap; a lift that ends
                    // a drag arrives while the scroll state is not idle, so scrolling does not
                    // open details.
                    if (event.getAction() == MotionEvent.ACTION_UP
                            && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                        recyclerView.performClick();
                    }
                    // Returning false leaves the event to the RecyclerView's own handling, so
                    // scrolling and child touches still work.
                    return false;
                }
            });
        }

        @Override
        public void onClick(View v) {
            // Clicks are ignored unless the listener is an OrderActionListener; a plain
            // ItemClickListener receives nothing.
            if (itemClickListener == null || !(itemClickListener instanceof OrderActionListener)) {
                return;
            }
            // The order is picked by getAdapterPosition at click time; every id other than tv_pay
            // and tv_cancel_order, including the whole item and the nested list, goes to onDetail.
            switch (v.getId()) {
                case R.id.tv_pay:
                    ((OrderActionListener) itemClickListener).onPay(orders.get(getAdapterPosition()));
                    break;
                case R.id.tv_cancel_order:
                    ((OrderActionListener) itemClickListener).onCancel(orders.get(getAdapterPosition()));
                    break;
                default:
                    ((OrderActionListener) itemClickListener).onDetail(1, orders.get(getAdapterPosition()));
                    break;
            }
        }
    }
}
