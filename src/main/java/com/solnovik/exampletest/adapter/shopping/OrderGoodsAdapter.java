/*
 * Lists the goods of an order, one OrderInfo per row, each with a refund label. The label's text
 * depends on one refund status fixed at construction and shared by all rows. Statuses 91 to 95
 * each pick a string resource, and any other value hides the label. Tapping the label reports the
 * row's item through the inherited item click listener, but only when that listener is a
 * RefundClickListener.
 */
package com.solnovik.exampletest.adapter.shopping;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.shopping.mall.OrderInfo;
import com.solnovik.exampletest.widget.recyclerview.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class OrderGoodsAdapter extends BaseItemClickAdapter<OrderInfo, OrderGoodsAdapter.Holder> {
    private final List<OrderInfo> items = new ArrayList<>();
    /**
     * One value for every row; there is no setter, so it can't change after construction.
     */
    private int refundStatus;
    public OrderGoodsAdapter(int refundStatus){
        this.refundStatus=refundStatus;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Context context = holder.itemView.getContext();
        // Hidden for the first row only, so dividers appear between rows and never above the list.
        holder.dividerView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        // Reset to visible on each bind because the default branch below hides it and holders are
        // recycled; without this, a row bound after an unknown status would stay hidden.
        holder.refundInfoView.setVisibility(View.VISIBLE);
        holder.imageView.setVisibility(View.VISIBLE);
        OrderInfo info = items.get(position);
        holder.nameView.setText(info.getProductName());
        // The price is shown as the plain double-to-string form, e.g. 100.2 becomes "100.2", with
        // no currency or formatting.
        holder.priceView.setText(""+info.getTotalPrice());

        switch (refundStatus) {
            case 91:
                holder.refundInfoView.setText(context.getResources().getString(R.string.refund_all));
                break;
            case 92:
                holder.refundInfoView.setText(context.getResources().getString(R.string.partial_refund));
                break;
            case 93:
                holder.refundInfoView.setText(context.getResources().getString(R.string.refunding));
                break;
            case 94:
                holder.refundInfoView.setText(context.getResources().getString(R.string.refund_success));
                break;
            case 95:
                holder.refundInfoView.setText(context.getResources().getString(R.string.refund_failed));
                break;
            // Any status outside 91 to 95, such as 90, hides the label.
            default:
                holder.refundInfoView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int i) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_goods, parent, false));
    }

    /**
     * Replaces the contents with a copy of beans; null leaves the list empty.
     */
    public void setItems(List<OrderInfo> beans) {
        items.clear();
        if (beans != null) {
            items.addAll(beans);
        }
        notifyDataSetChanged();
    }

    //刷新数据
    public void replaceItems(List<OrderInfo> beans) {
        // Same effect as setItems: clears, copies the new list if non-null, then redraws.
        items.clear();
        if (beans != null) {
            items.addAll(beans);
        }
        notifyDataSetChanged();
    }


    /**
     * Label taps call onRefund only when the adapter's listener is an instance of this class; a
     * plain ItemClickListener gets nothing from them.
     */
    public static abstract class RefundClickListener implements ItemClickListener<OrderInfo> {
        public abstract void onRefund(OrderInfo bean);
    }

    protected class Holder extends RecyclerView.ViewHolder {
        private final View dividerView;
        private final ImageView imageView;
        private final TextView priceView, nameView, specView, numView, refundInfoView;

        public Holder(View itemView) {
            super(itemView);
            dividerView = itemView.findViewById(R.id.v_divider);
            imageView = (ImageView) itemView.findViewById(R.id.iv_desc);
            priceView = (TextView) itemView.findViewById(R.id.tv_price);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            specView = (TextView) itemView.findViewById(R.id.tv_spec);
            numView = (TextView) itemView.findViewById(R.id.tv_num);
            refundInfoView = (TextView) itemView.findViewById(R.id.tv_refund_info);
            refundInfoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is read when the tap happens, not at bind time; NO_POSITION is
                    // skipped so items is never indexed with -1.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && itemClickListener != null && itemClickListener instanceof RefundClickListener) {
                        ((RefundClickListener) itemClickListener).onRefund(items.get(position));
                    }
                }
            });
        }
    }
}
