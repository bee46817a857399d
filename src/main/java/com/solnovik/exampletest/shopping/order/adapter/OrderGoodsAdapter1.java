package com.solnovik.exampletest.shopping.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shopping.mall.OrderInfo;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of OrderInfo goods rows. Every row has a refund label picked from the refundType
 * given at construction, so all rows share the same label. setData and setDataOrderAll both copy
 * the given items into the adapter's own list and redraw everything; null empties the list. Holder
 * looks up its views once. Tapping a row's refund label passes that row's item to refund, but only
 * when the click listener is an OrderGoodsListener.
 */
public class OrderGoodsAdapter1 extends
        BaseItemClickAdapter<OrderInfo, OrderGoodsAdapter1.Holder> {
    /**
     * Holds the adapter's own copy of the items; later changes to the caller's list do not affect
     * what is shown.
     */
    private final List<OrderInfo> list = new ArrayList<>();
    /**
     * Codes 91 to 95 each select a refund label; any other value hides the label.
     */
    private int refundType;

    public OrderGoodsAdapter1(int refundType) {
        this.refundType = refundType;
    }

    /**
     * Clears first, so a null argument leaves an empty list; the full refresh redraws all rows.
     */
    public void setData(List<OrderInfo> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Behaves exactly like setData.
     */
    public void setDataOrderAll(List<OrderInfo> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderGoodsAdapter1.Holder holder, int position) {
        Context context = holder.itemView.getContext();

        // Only the first row hides its divider, so dividers appear only between rows.
        holder.divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        // Reset to visible on every bind, because a recycled holder may have been hidden by the
        // default branch below.
        holder.tvRefundInfo.setVisibility(View.VISIBLE);

        holder.ivIcon.setVisibility(View.VISIBLE);
        OrderInfo data = list.get(position);
        holder.tvName.setText(data.getProductName());
        // The total is shown as its plain string form, with no currency formatting.
        holder.tvAmount.setText(data.getTotalPrice() + "");
        // For example, 93 shows the refunding text, and 0 falls to default and hides the label.
        switch (refundType) {
            case 91: //全部退款
                holder.tvRefundInfo.setText(context.getResources().getString(R.string.refund_all));
                break;
            case 92: //部分退款
                holder.tvRefundInfo.setText(context.getResources().getString(R.string.partial_refund));
                break;
            case 93:  //退款中
                holder.tvRefundInfo.setText(context.getResources().getString(R.string.refunding));
                break;
            case 94: //退款成功
                holder.tvRefundInfo.setText(context.getResources().getString(R.string.refund_success));
                break;
            case 95: //退款失败
                holder.tvRefundInfo.setText(context.getResources().getString(R.string.refund_failed));
                break;
            default:
                holder.tvRefundInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Listener type that gets refund callbacks; any other MyClickListener never receives them.
     */
    public abstract static class OrderGoodsListener implements MyClickListener<OrderInfo> {
        /**
         * 退款
         *
         * @param item 退款订单
         */
        public abstract void refund(OrderInfo item);
    }

    /**
     * Inner, not static, so the click handler can read the adapter's list and listener.
     */
    protected class Holder extends RecyclerView.ViewHolder {
        private final TextView tvDesc;
        private final TextView tvRefundInfo;
        private final View divider;
        private final ImageView ivIcon;
        private final TextView tvName;
        private final TextView tvCount;
        private final TextView tvAmount;

        public Holder(View itemView) {
            super(itemView);
            divider = itemView.findViewById(R.id.v_divider);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            tvCount = itemView.findViewById(R.id.tv_count);
            tvRefundInfo = itemView.findViewById(R.id.tv_refund_info);
            // Set once per holder; the row is resolved when the click happens, so it stays correct
            // after the holder is rebound.
            tvRefundInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    // NO_POSITION occurs while a row is being removed or laid out; in that case
                    // the click is ignored instead of indexing the list with -1.
                    if (position != RecyclerView.NO_POSITION && listener != null && listener instanceof OrderGoodsListener) {
                        ((OrderGoodsListener) listener).refund(list.get(position));
                    }
                }
            });
        }
    }
}
