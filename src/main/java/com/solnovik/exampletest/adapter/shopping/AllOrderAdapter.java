/*
 * Displays a list of shop orders in a RecyclerView, picking one of six row holders from each
 * order's numeric status. Each row shows the total price, the item count and a nested list of the
 * order's goods. setData replaces the backing list and refreshes it, getItemViewType maps the
 * status to a view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills whichever holder comes back. Every holder reads the adapter's shared data list at tap
 * time. It forwards taps on its buttons, its row and its goods list to the item click listener
 * held by the base adapter, but only when that listener is an AllOrderActionListener.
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
import com.solnovik.exampletest.bean.mall.OrderDataLi;
import com.solnovik.exampletest.widget.recyclerview.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * View types run from 0 to 5 and are also the flag handed to AllOrderActionListener.onItemClick.
 * When adding a status, keep getItemViewType, onCreateViewHolder and each holder's flag in step.
 */
public class AllOrderAdapter extends BaseItemClickAdapter<OrderData, RecyclerView.ViewHolder> {

    private static final String TAG = "AllOrderAdapter";

    /**
     * Every holder's onClick reads data.get(getAdapterPosition()), so this list must match what
     * the RecyclerView was last told through notifyDataSetChanged.
     */
    private final List<OrderData> data = new ArrayList<>();

    /**
     * Replaces all rows with response.getList(), and a null response leaves the adapter empty.
     * Because the list is cleared first, rows are swapped wholesale and never appended.
     */
    public void setData(final OrderDataLi response) {
        this.data.clear();
        if (response != null) {
            this.data.addAll(response.getList());
        }
        // A full refresh is needed because the list is replaced rather than edited item by item.
        // Without it the RecyclerView would keep stale rows, and holders could index past the end
        // of the new list.
        this.notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, not a copy, so a caller that edits it must also notify the
     * adapter.
     */
    public List<OrderData> getData() {
        return this.data;
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    /**
     * Example: status 41 gives view type 3, which onCreateViewHolder turns into a
     * ToReceiveGoodsHolder. A status outside the five listed, such as 30, falls through to 5 and
     * gets a DeliveredClosedHolder.
     */
    @Override
    public int getItemViewType(int position) {
        //订单状态:10 待支付 20 待发货 41 待收货 50 待评价 60 交易关闭
        switch (data.get(position).getStatus()) {
            case 10:
                return 1;
            case 20:
                return 2;
            case 41:
                return 3;
            case 50:
                return 4;
            case 60:
                // Closed orders take type 0 rather than the default 5, so they reach ClosedHolder.
                return 0;
        }
        // Default for any unlisted status. onCreateViewHolder has no case 5, so it reaches its
        // fallback return.
        return 5;
    }

    /**
     * Each branch fills the same three things from the order at position: the price as ¥ followed
     * by getProductTotalPrice(), and the summary with the size of getOrderItemVoList() inserted,
     * so an order with 3 items reads 共3件商品 合计：. It also takes a reference to the holder's nested
     * goods list, which is set up after the branches.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // This stays null only if the holder is none of the six types, and every holder made by
        // onCreateViewHolder is one of them.
        RecyclerView goodsList = null;
        if (holder instanceof ClosedHolder) {
            ClosedHolder holder2 = (ClosedHolder) holder;
            goodsList = holder2.goodsList;
            holder2.priceText.setText("¥" + data.get(position).getProductTotalPrice());
            holder2.summaryText.setText("共" + data.get(position).getOrderItemVoList().size() + "件商品 合计：");
        } else if (holder instanceof PendingPaymentHolder) {
            PendingPaymentHolder holder2 = (PendingPaymentHolder) holder;
            goodsList = holder2.goodsList;
            holder2.priceText.setText("¥" + data.get(position).getProductTotalPrice());
            holder2.summaryText.setText("共" + data.get(position).getOrderItemVoList().size() + "件商品 合计：");
        } else if (holder instanceof TobeDeliveredHolder) {
            TobeDeliveredHolder holder2 = (TobeDeliveredHolder) holder;
            goodsList = holder2.goodsList;
            holder2.priceText.setText("¥" + data.get(position).getProductTotalPrice());
            holder2.summaryText.setText("共" + data.get(position).getOrderItemVoList().size() + "件商品 合计：");
        } else if (holder instanceof ToReceiveGoodsHolder) {
            ToReceiveGoodsHolder holder2 = (ToReceiveGoodsHolder) holder;
            goodsList = holder2.goodsList;
            holder2.priceText.setText("¥" + data.get(position).getProductTotalPrice());
            holder2.summaryText.setText("共" + data.get(position).getOrderItemVoList().size() + "件商品 合计：");
        } else if (holder instanceof BeEvaluatedHolder) {
            BeEvaluatedHolder holder2 = (BeEvaluatedHolder) holder;
            goodsList = holder2.goodsList;
            holder2.priceText.setText("¥" + data.get(position).getProductTotalPrice());
            holder2.summaryText.setText("共" + data.get(position).getOrderItemVoList().size() + "件商品 合计：");
        } else if (holder instanceof DeliveredClosedHolder) {
            DeliveredClosedHolder holder2 = (DeliveredClosedHolder) holder;
            goodsList = holder2.goodsList;
            holder2.priceText.setText("¥" + data.get(position).getProductTotalPrice());
            holder2.summaryText.setText("共" + data.get(position).getOrderItemVoList().size() + "件商品 合计：");
        }
        // With no matching holder type there is no goods list to fill, so binding stops after the
        // text fields.
        if (goodsList == null) {
            return;
        }
        // A new LinearLayoutManager and a new OrderGoodsAdapter are attached on every bind, so a
        // recycled holder's nested list never keeps the previous order's goods.
        goodsList.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        // The argument 90 is passed unchanged to each new goods adapter.
        OrderGoodsAdapter goodsAdapter = new OrderGoodsAdapter(90);
        // Items are copied in only when the order has goods. An empty list leaves the fresh
        // adapter empty, so the row shows no goods rather than leftovers from a recycled row.
        if (data.get(position).getOrderItemVoList().size() != 0) {
            goodsAdapter.replaceItems(data.get(position).getOrderItemVoList());
        }
        goodsList.setAdapter(goodsAdapter);
    }

    /**
     * Inflates the layout for the view type from getItemViewType. Types 0 and 5 both use
     * item_order_closed but get different holders, so closed orders report flag 0 to onItemClick
     * and unlisted statuses report flag 5.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        switch (viewType) {
            case 0:
                return new ClosedHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_closed, parent, false));
            case 1:
                return new PendingPaymentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_pending_payment, parent, false));
            case 2:
                return new TobeDeliveredHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_to_be_delivered, parent, false));
            case 3:
                return new ToReceiveGoodsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_to_receive_goods, parent, false));
            case 4:
                return new BeEvaluatedHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_be_evaluated, parent, false));
        }
        // Reached for type 5 and for any other value not matched above.
        return new DeliveredClosedHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_closed, parent, false));
    }

    /**
     * The callback contract the holders dispatch to. The selection callbacks from
     * ItemClickListener are empty here, so subclasses only implement the order actions. A listener
     * set on this adapter that is not of this type receives no calls from any holder.
     */
    public abstract static class AllOrderActionListener implements ItemClickListener<OrderData> {

        @Override
        public void onItemSelected(OrderData data) {
        }

        @Override
        public void onItemDeselected(OrderData data) {
        }

        /**
         * flag is the view type of the tapped row: 0 closed, 1 pending payment, 2 to be delivered,
         * 3 to receive, 4 to evaluate, 5 any other status. It is sent for taps on the row or its
         * goods list that do not hit a dispatched action button.
         */
        public abstract void onItemClick(int flag, OrderData data);

        /**
         * 取消订单
         *
         * @param type 类型
         * @param data 订单数据
         */
        public abstract void onCancelOrder(int type, OrderData data);

        /**
         * 删除订单
         */
        public abstract void onDeleteOrder(OrderData data);

        /**
         * 支付订单
         */
        public abstract void onPay(OrderData data);

        /**
         * 查看物流
         */
        public abstract void onViewLogistics(OrderData data);

        /**
         * 确认收货
         */
        public abstract void onConfirmReceipt(OrderData data);

        /**
         * 评价
         */
        public abstract void onEvaluate(OrderData data);

    }

    /**
     * Row for status 60 (view type 0). Its delete button calls onDeleteOrder, while the row, the
     * goods list and any other view call onItemClick with flag 0.
     */
    protected class ClosedHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final RecyclerView goodsList;

        private final TextView summaryText;

        private final TextView priceText;

        private final TextView freightText;

        /**
         * Looks up views by id in the inflated closed layout. tv_delete_order is used straight
         * away without a null check, so that id must exist in the layout.
         */
        public ClosedHolder(View itemView) {
            super(itemView);
            this.goodsList = itemView.findViewById(R.id.recycler_view);
            this.summaryText = itemView.findViewById(R.id.tv_summary);
            this.priceText = itemView.findViewById(R.id.tv_price);
            this.freightText = itemView.findViewById(R.id.tv_freight);
            // The buttons, the goods list and the row itself share this one listener, and onClick
            // tells them apart by view id.
            itemView.findViewById(R.id.tv_delete_order)
                    .setOnClickListener(this);
            goodsList.setOnClickListener(this);
            itemView.setOnClickListener(this);
            // The inner goods RecyclerView takes touches on its rows, so a tap there would not
            // reach the row's click handler. On ACTION_UP the goods list's own click is fired,
            // which routes to onClick. Returning false leaves scrolling and the inner list's own
            // touch handling in place. ACTION_UP also ends a scroll, so the click fires only while
            // the goods list is idle.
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

        /**
         * Reads the order at getAdapterPosition() when the tap happens, not at a position captured
         * at bind time, so it follows any inserts or moves since the last bind.
         */
        @Override
        public void onClick(View view) {
            if (itemClickListener == null) {
                return;
            }
            if (itemClickListener instanceof AllOrderActionListener) {
                if (view.getId() == R.id.tv_delete_order) {
                    ((AllOrderActionListener) itemClickListener).onDeleteOrder(data.get(getAdapterPosition()));
                } else {
                    ((AllOrderActionListener) itemClickListener).onItemClick(0, data.get(getAdapterPosition()));
                }
            }
        }
    }


    /**
     * Row for status 10 (view type 1). Cancel sends onCancelOrder with type 1, pay sends onPay,
     * and any other tap sends onItemClick with flag 1.
     */
    protected class PendingPaymentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final RecyclerView goodsList;

        private final TextView summaryText;

        private final TextView priceText;

        private final TextView freightText;

        public PendingPaymentHolder(View itemView) {
            super(itemView);
            this.goodsList = itemView.findViewById(R.id.recycler_view);
            this.summaryText = itemView.findViewById(R.id.tv_summary);
            this.priceText = itemView.findViewById(R.id.tv_price);
            this.freightText = itemView.findViewById(R.id.tv_freight);
            itemView.findViewById(R.id.tv_cancel_order)
                    .setOnClickListener(this);
            itemView.findViewById(R.id.tv_pay)
                    .setOnClickListener(this);
            goodsList.setOnClickListener(this);
            itemView.setOnClickListener(this);
            // Same ACTION_UP relay as in ClosedHolder, so taps on goods rows reach onClick while
            // scrolling still works.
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
            if (itemClickListener instanceof AllOrderActionListener) {
                // Using R.id values as case labels needs them to be compile-time constants, which
                // holds for an application module's R class.
                switch (view.getId()) {
                    case R.id.tv_cancel_order:
                        //取消订单
                        ((AllOrderActionListener) itemClickListener).onCancelOrder(1, data.get(getAdapterPosition()));
                        break;
                    case R.id.tv_pay:
                        ((AllOrderActionListener) itemClickListener).onPay(data.get(getAdapterPosition()));
                        //支付订单
                        break;
                    // The row, the goods list and any view other than the two buttons land here.
                    default:
                        ((AllOrderActionListener) itemClickListener).onItemClick(1, data.get(getAdapterPosition()));
                        break;
                }
            }
        }
    }

    /**
     * Row for status 20 (view type 2). It wires no action buttons, so every tap on the row or its
     * goods list becomes onItemClick with flag 2.
     */
    protected class TobeDeliveredHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final RecyclerView goodsList;

        private final TextView summaryText;

        private final TextView priceText;

        private final TextView freightText;

        public TobeDeliveredHolder(View itemView) {
            super(itemView);
            this.goodsList = itemView.findViewById(R.id.recycler_view);
            this.summaryText = itemView.findViewById(R.id.tv_summary);
            this.priceText = itemView.findViewById(R.id.tv_price);
            this.freightText = itemView.findViewById(R.id.tv_freight);
            goodsList.setOnClickListener(this);
            itemView.setOnClickListener(this);
            // Same ACTION_UP relay as in ClosedHolder, so taps on goods rows reach onClick.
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
            if (itemClickListener instanceof AllOrderActionListener) {
                ((AllOrderActionListener) itemClickListener).onItemClick(2, data.get(getAdapterPosition()));
            }
        }
    }

    /**
     * Row for status 41 (view type 3). Confirm receipt calls onConfirmReceipt, and taps on the row
     * or goods list send onItemClick with flag 3.
     */
    protected class ToReceiveGoodsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final RecyclerView goodsList;

        private final TextView summaryText;

        private final TextView priceText;

        private final TextView freightText;

        public ToReceiveGoodsHolder(View itemView) {
            super(itemView);
            this.goodsList = itemView.findViewById(R.id.recycler_view);
            this.summaryText = itemView.findViewById(R.id.tv_summary);
            this.priceText = itemView.findViewById(R.id.tv_price);
            this.freightText = itemView.findViewById(R.id.tv_freight);
            itemView.findViewById(R.id.tv_view_logistics)
                    .setOnClickListener(this);
            itemView.findViewById(R.id.tv_confirm_receipt).setOnClickListener(this);
            goodsList.setOnClickListener(this);
            itemView.setOnClickListener(this);

            // Same ACTION_UP relay as in ClosedHolder, so taps on goods rows reach onClick.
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
            if (itemClickListener instanceof AllOrderActionListener) {
                switch (view.getId()) {
                    case R.id.tv_view_logistics:
                        //查看物流
                        break;
                    case R.id.tv_confirm_receipt:
                        //确认收货
                        ((AllOrderActionListener) itemClickListener).onConfirmReceipt(data.get(getAdapterPosition()));
                        break;
                    default:
                        ((AllOrderActionListener) itemClickListener).onItemClick(3, data.get(getAdapterPosition()));
                        break;
                }
            }
        }
    }

    /**
     * Row for status 50 (view type 4). Delete, view logistics and evaluate each call their own
     * listener method, and any other tap sends onItemClick with flag 4.
     */
    protected class BeEvaluatedHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final RecyclerView goodsList;

        private final TextView summaryText;

        private final TextView priceText;

        private final TextView freightText;

        public BeEvaluatedHolder(View itemView) {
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

            // Same ACTION_UP relay as in ClosedHolder, so taps on goods rows reach onClick.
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
            if (itemClickListener instanceof AllOrderActionListener) {
                switch (view.getId()) {
                    case R.id.tv_delete_order:
                        //删除订单
                        ((AllOrderActionListener) itemClickListener).onDeleteOrder(data.get(getAdapterPosition()));
                        break;
                    case R.id.tv_view_logistics:
                        //查看物流
                        ((AllOrderActionListener) itemClickListener).onViewLogistics(data.get(getAdapterPosition()));
                        break;
                    case R.id.tv_evaluation:
                        //评价
                        ((AllOrderActionListener) itemClickListener).onEvaluate(data.get(getAdapterPosition()));
                        break;
                    default:
                        ((AllOrderActionListener) itemClickListener).onItemClick(4, data.get(getAdapterPosition()));
                        break;
                }
            }
        }
    }


    /**
     * Row for any status not mapped in getItemViewType (view type 5). It inflates the same closed
     * layout as ClosedHolder and dispatches the same way, except that onItemClick receives flag 5.
     */
    protected class DeliveredClosedHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final RecyclerView goodsList;

        private final TextView summaryText;

        private final TextView priceText;

        private final TextView freightText;

        public DeliveredClosedHolder(View itemView) {
            super(itemView);
            this.goodsList = itemView.findViewById(R.id.recycler_view);
            this.summaryText = itemView.findViewById(R.id.tv_summary);
            this.priceText = itemView.findViewById(R.id.tv_price);
            this.freightText = itemView.findViewById(R.id.tv_freight);
            itemView.findViewById(R.id.tv_delete_order)
                    .setOnClickListener(this);
            goodsList.setOnClickListener(this);
            itemView.setOnClickListener(this);
            // Same ACTION_UP relay as in ClosedHolder, so taps on goods rows reach onClick.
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
            if (itemClickListener instanceof AllOrderActionListener) {
                if (view.getId() == R.id.tv_delete_order) {
                    ((AllOrderActionListener) itemClickListener).onDeleteOrder(data.get(getAdapterPosition()));
                } else {
                    ((AllOrderActionListener) itemClickListener).onItemClick(5, data.get(getAdapterPosition()));
                }
            }
        }
    }
}
