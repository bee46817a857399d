/*
 * Shows a list of orders in a RecyclerView, picking one of six row layouts from each order's
 * status code and filling each row with a nested list of that order's goods. setData replaces the
 * held orders and redraws all rows. getItemViewType turns the status into a view type,
 * onCreateViewHolder turns that type into a holder class, and onBindViewHolder fills whichever
 * holder it receives. Every holder turns taps on its buttons, on the row or on the nested list
 * into calls on an OrderClickListener. Each call passes the order at the holder's current adapter
 * position, and each holder passes its view type number as the type argument of showDetail.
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
import com.solnovik.exampletest.bean.mall.OrderData;
import com.solnovik.exampletest.bean.mall.OrderDataLi;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its own list of orders. Clicks go to the listener field inherited from
 * BaseItemClickAdapter, which each holder casts to OrderClickListener before calling it.
 */
public class AllOrderAdapter extends BaseItemClickAdapter<OrderData,RecyclerView.ViewHolder>{

    private final static String TAG = "AllOrderAdapter";

    /**
     * Backing store for every adapter callback: its size is the item count, and its index is the
     * position used by both binds and clicks. Inside this class only setData changes it.
     */
    private final List<OrderData> list = new ArrayList<>();


    /**
     * Replaces the rows rather than appending, because the list is cleared first, so a null
     * argument leaves the adapter empty. The orders are taken from data.getList() and then every
     * row is redrawn, since no finer change notice is sent.
     */
    public void setData(OrderDataLi data) {
        this.list.clear();
        if (data != null) {
            this.list.addAll(data.getList());
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy, so a caller that changes it must send its own
     * notify call before the rows reflect the change.
     */
    public List<OrderData> getData() {
        return this.list;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps the order status to a view type that onCreateViewHolder turns into a holder.
        // Example: status 41 gives type 3 and a ToReceiveGoodsHolder, status 60 gives type 0 and a
        // ClosedHolder, and any code not listed, such as 30, falls to type 5 and a
        // DeliveredClosedHolder.
        int status = list.get(position).getStatus();
        switch (status) {
            case 10:
                return 1;
            case 20:
                return 2;
            case 41:
                return 3;
            case 50:
                return 4; // 待评价
            case 60:
                return 0;
            default:
                return 5;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 and the default branch inflate the same closed-order layout but build different
        // holder classes, so their taps report type 0 or type 5 to showDetail. Each inflate passes
        // the parent for layout parameters and false, so that RecyclerView attaches the view
        // itself.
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
            default:
                return new DeliveredClosedHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_closed, parent, false));
        }
    }




    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Stays null only if the holder is none of the six classes. Each branch below picks that
        // holder's nested goods list and writes the total and the item count into its labels.
        RecyclerView rvGoods = null;
        if (holder instanceof ClosedHolder){
            ClosedHolder closedHolder = (ClosedHolder) holder;
            rvGoods = closedHolder.rvGoods;
            // The total follows a yen sign. The count label shows the size of the order's item
            // list, so an order with 3 items reads as 3 goods followed by the total label.
            closedHolder.tvAmount.setText("￥"+list.get(position).getProductTotalPrice());
            closedHolder.tvCount.setText("共"+list.get(position).getOrderItemVoList().size()+"件商品 合计：");
        }else if (holder instanceof PendingPaymentHolder){
            PendingPaymentHolder pendingPaymentHolder = (PendingPaymentHolder) holder;
            rvGoods = pendingPaymentHolder.rvGoods;
            pendingPaymentHolder.tvAmount.setText("￥"+list.get(position).getProductTotalPrice());
            pendingPaymentHolder.tvCount.setText("共"+list.get(position).getOrderItemVoList().size()+"件商品 合计：");
        }else if (holder instanceof TobeDeliveredHolder){
            TobeDeliveredHolder tobeDeliveredHolder = (TobeDeliveredHolder) holder;
            rvGoods = tobeDeliveredHolder.rvGoods;
            tobeDeliveredHolder.tvAmount.setText("￥"+list.get(position).getProductTotalPrice());
            tobeDeliveredHolder.tvCount.setText("共"+list.get(position).getOrderItemVoList().size()+"件商品 合计：");
        }else if (holder instanceof ToReceiveGoodsHolder){
            ToReceiveGoodsHolder toReceiveGoodsHolder = (ToReceiveGoodsHolder) holder;
            rvGoods = toReceiveGoodsHolder.rvGoods;
            toReceiveGoodsHolder.tvAmount.setText("￥"+list.get(position).getProductTotalPrice());
            toReceiveGoodsHolder.tvCount.setText("共"+list.get(position).getOrderItemVoList().size()+"件商品 合计：");
        }else if (holder instanceof BeEvaluatedHolder){
            BeEvaluatedHolder beEvaluatedHolder = (BeEvaluatedHolder) holder;
            rvGoods = beEvaluatedHolder.rvGoods;
            beEvaluatedHolder.tvAmount.setText("￥"+list.get(position).getProductTotalPrice());
            beEvaluatedHolder.tvCount.setText("共"+list.get(position).getOrderItemVoList().size()+"件商品 合计：");
        }else if (holder instanceof DeliveredClosedHolder){
            DeliveredClosedHolder deliveredClosedHolder = (DeliveredClosedHolder) holder;
            rvGoods = deliveredClosedHolder.rvGoods;
            deliveredClosedHolder.tvAmount.setText("￥"+list.get(position).getProductTotalPrice());
            deliveredClosedHolder.tvCount.setText("共"+list.get(position).getOrderItemVoList().size()+"件商品 合计：");
        }
        // Reached only for a holder outside the six types created above; returning here keeps the
        // nested-list setup from running on a null view.
        if (rvGoods == null) {
            return;
        }
        // A new layout manager and a new goods adapter are made on every bind, so a recycled row
        // never keeps the adapter built for an earlier order.
        rvGoods.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        OrderGoodsAdapter orderGoodsAdapter =  new OrderGoodsAdapter(90);
        // When the order has no items, the new adapter is still attached without data, which
        // clears any goods a recycled row showed before.
        if (list.get(position).getOrderItemVoList().size()!=0){
            orderGoodsAdapter.setDataOrderAll(list.get(position).getOrderItemVoList());
        }
        rvGoods.setAdapter(orderGoodsAdapter);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Row for view type 0 (status 60). Its delete button calls deleteOrder; any other tap on the
     * row or on the nested goods list calls showDetail with type 0.
     */
    protected class ClosedHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final RecyclerView rvGoods;
        private final TextView tvCount;
        private final TextView tvAmount;
        private final TextView tvFreight;

        public ClosedHolder(@NonNull View itemView) {
            super(itemView);
            rvGoods = itemView.findViewById(R.id.rv_goods);
            tvCount = itemView.findViewById(R.id.tv_count);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvFreight = itemView.findViewById(R.id.tv_freight);


            itemView.findViewById(R.id.tv_delete_order).setOnClickListener(this);

            // The nested list gets this holder as its click listener too, so taps forwarded by the
            // touch listener below reach onClick's showDetail branch.
            rvGoods.setOnClickListener(this);
            itemView.setOnClickListener(this);

            // Turns a finger lift into a click only when the goods list is idle, so a tap opens
            // details and the end of a scroll does not. Returning false leaves the event for the
            // nested list, so its scrolling still works.
            rvGoods.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (MotionEvent.ACTION_UP == event.getAction()
                            && rvGoods.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                        // performClick runs the listener set on rvGoods, which is this holder,
                        // with rvGoods as the view, so the click takes onClick's default branch.
                        rvGoods.performClick();
                    }
                    return false;
                }
            });

        }

        /**
         * Looks the order up by getAdapterPosition at tap time, so it follows the row's current
         * place in the list rather than the position it was bound at.
         */
        @Override
        public void onClick(View v) {
            // The instanceof test also rejects null; a listener of any other MyClickListener type
            // gets no calls from these holders.
            if (listener != null && listener instanceof OrderClickListener) {
                // Clicks are told apart by view id. Only the delete button has its own branch; the
                // row and the nested list both fall through to showDetail.
                if (v.getId() == R.id.tv_delete_order) {
                    ((OrderClickListener) listener).deleteOrder(list.get(getAdapterPosition()));
                } else {
                    ((OrderClickListener) listener).showDetail(0, list.get(getAdapterPosition()));
                }
            }
        }
    }

    /**
     * 待付款
     */
    protected class PendingPaymentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final RecyclerView rvGoods;
        private final TextView tvCount;
        private final TextView tvAmount;
        private final TextView tvFreight;

        public PendingPaymentHolder(@NonNull View itemView) {
            super(itemView);
            rvGoods = itemView.findViewById(R.id.rv_goods);
            tvCount = itemView.findViewById(R.id.tv_count);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvFreight = itemView.findViewById(R.id.tv_freight);


            // Status 10 row (view type 1). Cancel calls cancelOrder, pay calls pay, and a tap
            // anywhere else on the row calls showDetail with type 1.
            itemView.findViewById(R.id.tv_cancel_order).setOnClickListener(this);
            itemView.findViewById(R.id.tv_pay).setOnClickListener(this);

            rvGoods.setOnClickListener(this);
            itemView.setOnClickListener(this);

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
            if (listener != null && listener instanceof OrderClickListener) {
                // cancelOrder receives the constant 1, the same number this row passes to
                // showDetail.
                if (v.getId() == R.id.tv_cancel_order) {
                    ((OrderClickListener) listener).cancelOrder(1,list.get(getAdapterPosition()));
                } else if (v.getId() == R.id.tv_pay) {
                    ((OrderClickListener) listener).pay(list.get(getAdapterPosition()));
                } else {
                    ((OrderClickListener) listener).showDetail(1, list.get(getAdapterPosition()));
                }
            }
        }
    }

    /**
     * 待发货
     */
    protected class TobeDeliveredHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final RecyclerView rvGoods;
        private final TextView tvCount;
        private final TextView tvAmount;
        private final TextView tvFreight;

        public TobeDeliveredHolder(@NonNull View itemView) {
            super(itemView);
            rvGoods = itemView.findViewById(R.id.rv_goods);
            tvCount = itemView.findViewById(R.id.tv_count);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvFreight = itemView.findViewById(R.id.tv_freight);

            // This row registers no action buttons, so taps on the row and taps forwarded from the
            // nested list are its only clicks.
            rvGoods.setOnClickListener(this);
            itemView.setOnClickListener(this);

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
            // Every click reaching here, from the row or from the goods list, calls showDetail
            // with type 2.
            if (listener != null && listener instanceof OrderClickListener) {
                ((OrderClickListener) listener).showDetail(2, list.get(getAdapterPosition()));
            }

        }
    }

    /**
     * 待收货
     */
    protected class ToReceiveGoodsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final RecyclerView rvGoods;
        private final TextView tvCount;
        private final TextView tvAmount;
        private final TextView tvFreight;

        public ToReceiveGoodsHolder(@NonNull View itemView) {
            super(itemView);
            rvGoods = itemView.findViewById(R.id.rv_goods);
            tvCount = itemView.findViewById(R.id.tv_count);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvFreight = itemView.findViewById(R.id.tv_freight);


            // Registering the logistics button sends its taps to onClick, whose first branch
            // catches them before they can fall through to showDetail.
            itemView.findViewById(R.id.tv_view_logistics).setOnClickListener(this);
            itemView.findViewById(R.id.tv_confirm_receipt).setOnClickListener(this);

            rvGoods.setOnClickListener(this);
            itemView.setOnClickListener(this);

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
            if (listener != null && listener instanceof OrderClickListener) {
                // Checked first so that a logistics tap stops here without calling the listener.
                // Confirm receipt calls confirmReceipt, and any other view calls showDetail with
                // type 3.
                if (v.getId() == R.id.tv_view_logistics) {
                    // 查看物流：此处不做处理
                } else if (v.getId() == R.id.tv_confirm_receipt) {
                    ((OrderClickListener) listener).confirmReceipt(list.get(getAdapterPosition()));
                } else {
                    ((OrderClickListener) listener).showDetail(3, list.get(getAdapterPosition()));
                }
            }
        }
    }

    /**
     * 待评价
     */
    protected class BeEvaluatedHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final RecyclerView rvGoods;
        private final TextView tvCount;
        private final TextView tvAmount;
        private final TextView tvFreight;

        public BeEvaluatedHolder(@NonNull View itemView) {
            super(itemView);
            rvGoods = itemView.findViewById(R.id.rv_goods);
            tvCount = itemView.findViewById(R.id.tv_count);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvFreight = itemView.findViewById(R.id.tv_freight);


            // Each of the three buttons has its own callback in onClick; taps on the row and on
            // the goods list call showDetail with type 4.
            itemView.findViewById(R.id.tv_delete_order).setOnClickListener(this);
            itemView.findViewById(R.id.tv_view_logistics).setOnClickListener(this);
            itemView.findViewById(R.id.tv_evaluation).setOnClickListener(this);

            rvGoods.setOnClickListener(this);
            itemView.setOnClickListener(this);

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
            if (listener != null && listener instanceof OrderClickListener) {
                // Button ids are checked before the fallback, so only taps outside the three
                // buttons call showDetail.
                if (v.getId() == R.id.tv_delete_order) {
                    ((OrderClickListener) listener).deleteOrder(list.get(getAdapterPosition()));
                } else if (v.getId() == R.id.tv_view_logistics) {
                    ((OrderClickListener) listener).viewLogistics(list.get(getAdapterPosition()));
                } else if (v.getId() == R.id.tv_evaluation) {
                    ((OrderClickListener) listener).evaluation(list.get(getAdapterPosition()));
                } else {
                    ((OrderClickListener) listener).showDetail(4, list.get(getAdapterPosition()));
                }
            }
        }
    }

    /**
     * Same layout and delete button as ClosedHolder, but built for every status that
     * getItemViewType does not list, and it reports type 5 to showDetail.
     */
    protected class DeliveredClosedHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final RecyclerView rvGoods;
        private final TextView tvCount;
        private final TextView tvAmount;
        private final TextView tvFreight;

        public DeliveredClosedHolder(@NonNull View itemView) {
            super(itemView);
            rvGoods = itemView.findViewById(R.id.rv_goods);
            tvCount = itemView.findViewById(R.id.tv_count);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvFreight = itemView.findViewById(R.id.tv_freight);


            itemView.findViewById(R.id.tv_delete_order).setOnClickListener(this);

            rvGoods.setOnClickListener(this);
            itemView.setOnClickListener(this);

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
            if (listener != null && listener instanceof OrderClickListener) {
                // Delete calls deleteOrder; any other tap, including one forwarded from the nested
                // list, calls showDetail with type 5.
                if (v.getId() == R.id.tv_delete_order) {
                    ((OrderClickListener) listener).deleteOrder(list.get(getAdapterPosition()));
                } else {
                    ((OrderClickListener) listener).showDetail(5, list.get(getAdapterPosition()));
                }
            }
        }
    }

    /**
     * Gives the two generic item callbacks empty bodies, so a subclass implements only the seven
     * abstract order actions below.
     */
    public static abstract class OrderClickListener implements MyClickListener<OrderData> {

        /**
         * Left empty: the holders in this adapter call only the order-specific methods.
         */
        @Override
        public void onMyItemClick(OrderData obj) {

        }

        /**
         * Also empty; none of the holders here registers a long-click listener.
         */
        @Override
        public void onMyItemLongClick(OrderData obj) {

        }

        /**
         * 显示订单详情
         *
         * @param type 0已关闭，1待付款，2待发货，3待收货，4待评价，5已关闭订单
         * @param obj  item obj
         */
        public abstract void showDetail(int type, OrderData obj);

        /**
         * 删除订单
         *
         * @param obj item obj
         */
        public abstract void deleteOrder(OrderData obj);

        /**
         * 取消订单
         *
         * @param type
         * @param obj item obj
         */
        public abstract void cancelOrder(int type,OrderData obj);

        /**
         * 去支付
         *
         * @param obj item obj
         */
        public abstract void pay(OrderData obj);

        /**
         * 查看物流
         *
         * @param obj item obj
         */
        public abstract void viewLogistics(OrderData obj);

        /**
         * 确认收货
         *
         * @param obj item obj
         */
        public abstract void confirmReceipt(OrderData obj);

        /**
         * 评价
         *
         * @param obj item obj
         */
        public abstract void evaluation(OrderData obj);
    }
}
