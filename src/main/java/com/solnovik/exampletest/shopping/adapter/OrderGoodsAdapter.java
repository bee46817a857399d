/*
 * Lists order goods with name, total price and a refund label. The label comes from a single
 * refundType passed to the constructor, so every row in one adapter shows the same label. Tapping
 * the label calls refund only when the listener is an OrderGoodsListener; any other
 * MyClickListener is ignored by that tap. setData and setDataOrderAll both replace the list and
 * redraw.
 */
package com.solnovik.exampletest.shopping.adapter;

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
 *  商城 订单列表gtgs adapter
 */
public class OrderGoodsAdapter extends BaseItemClickAdapter<OrderInfo, OrderGoodsAdapter.Holder> {
    private final List<OrderInfo> list = new ArrayList<>();
    /**
     * Set once in the constructor and applied the same way to every row.
     */
    private int refundType;

    public OrderGoodsAdapter(int refundType) {
        this.refundType = refundType;
    }

    public void setData(List<OrderInfo> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Does the same as setData; either one replaces the contents.
     */
    public void setDataOrderAll(List<OrderInfo> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_order_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Context context = holder.itemView.getContext();
        // The first row has no divider and every later row does.
        holder.divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        // Made visible again on each bind because the default branch below hides it and holders
        // are recycled.
        holder.tvRefundInfo.setVisibility(View.VISIBLE);
        holder.ivIcon.setVisibility(View.VISIBLE);
        OrderInfo orderInfo = list.get(position);
        holder.tvName.setText(orderInfo.getProductName());
        // Concatenating with "" turns the value into a String, so the CharSequence form of setText
        // is used.
        holder.tvAmount.setText(orderInfo.getTotalPrice() + "");
        // Codes 91 to 95 each pick one refund string resource; for example 93 shows
        // R.string.refunding. Any other code hides the label, and with it the refund tap target.
        switch (refundType) {
            case 91:
                holder.tvRefundInfo.setText(context.getResources().getString(R.string.refund_all));
                break;
            case 92:
                holder.tvRefundInfo.setText(context.getResources().getString(R.string.partial_refund));
                break;
            case 93:
                holder.tvRefundInfo.setText(context.getResources().getString(R.string.refunding));
                break;
            case 94:
                holder.tvRefundInfo.setText(context.getResources().getString(R.string.refund_success));
                break;
            case 95:
                holder.tvRefundInfo.setText(context.getResources().getString(R.string.refund_failed));
                break;
            default:
                holder.tvRefundInfo.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    protected class Holder extends RecyclerView.ViewHolder {
        private final View divider;
        private final ImageView ivIcon;
        private final TextView tvAmount;
        private final TextView tvName;
        private final TextView tvDesc;
        private final TextView tvCount;
        private final TextView tvRefundInfo;

        public Holder(View itemView) {
            super(itemView);
            divider = itemView.findViewById(R.id.v_divider);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            tvCount = itemView.findViewById(R.id.tv_count);
            tvRefundInfo = itemView.findViewById(R.id.tv_refund_info);
            tvRefundInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is checked against NO_POSITION before the list is indexed, and
                    // the instanceof check guards the cast below.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && listener != null && listener instanceof OrderGoodsListener) {
                        ((OrderGoodsListener) listener).refund(list.get(position));
                    }
                }
            });
        }
    }

    /**
     * Only listeners that subclass this receive refund taps from the label.
     */
    public static abstract class OrderGoodsListener implements MyClickListener<OrderInfo> {
        public abstract void refund(OrderInfo info);
    }
}
