/*
 * Lists saved shopping addresses and lets the user pick one, highlighting the picked row's text.
 * Each bind sets a click handler on the row's content_view. The handler passes the item to the
 * inherited listener, stores its position in selected_position and redraws every row, and bind
 * then colors that row and resets the others. setData and addData change the list without touching
 * selected_position.
 */
package com.solnovik.exampletest.shopping.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.mall.ShoppingAddressBean;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class DeliveryAddressAdapter1 extends BaseItemClickAdapter<ShoppingAddressBean.DataBean, DeliveryAddressAdapter1.Holder> {
    private final List<ShoppingAddressBean.DataBean> list = new ArrayList<>();
    /**
     * Position of the picked row, or -1 before any pick so that no row is highlighted; it refers
     * to a list index, not to an item.
     */
    private int selected_position = -1;

    public void setData(List<ShoppingAddressBean.DataBean> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }

        notifyDataSetChanged();
    }

    public void addData(ShoppingAddressBean.DataBean info) {
        list.add(info);
        notifyDataSetChanged();
    }

    /**
     * Returns null for any position outside the list.
     */
    public ShoppingAddressBean.DataBean getData(int position) {
        if (position >= 0 && position < list.size()) {
            return list.get(position);
        }
        return null;
    }

    @Override
    public DeliveryAddressAdapter1.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeliveryAddressAdapter1.Holder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_delivery_address, parent, false));
    }

    @Override
    public void onBindViewHolder(DeliveryAddressAdapter1.Holder holder, int position) {
        ShoppingAddressBean.DataBean info = list.get(position);
        holder.tvUser.setText(info.getName_());
        holder.tvAddress.setText(info.getAddress_());
        holder.tv_phone.setText(info.getPhone_());
        // The last row hides its divider; for example with two items only position 0 shows it.
        holder.divider.setVisibility(position < list.size() - 1 ? View.VISIBLE : View.INVISIBLE);

        // The handler is replaced on every bind and captures the position bound here.
        holder.content_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMyItemClick(list.get(position));
                }

                // The listener receives the item first, then the stored position changes and the
                // full rebind moves the highlight.
                selected_position = position;
                notifyDataSetChanged();
            }
        });

        // Both branches set all three colors, because a recycled holder keeps the colors of the
        // row it showed before.
        if (selected_position == position) {
            holder.tvUser.setTextColor(Color.parseColor("#3084FC"));
            holder.tvAddress.setTextColor(Color.parseColor("#3084FC"));
            holder.tv_phone.setTextColor(Color.parseColor("#3084FC"));
        } else {
            holder.tvUser.setTextColor(Color.parseColor("#000000"));
            holder.tvAddress.setTextColor(Color.parseColor("#000000"));
            holder.tv_phone.setTextColor(Color.parseColor("#000000"));
        }

        // Only the string "1" shows the default tag; any other value hides it with GONE, which
        // also removes its space.
        String is_default_ = info.getIs_default_();
        if (is_default_.equals("1")) {
            holder.tvDefault.setVisibility(View.VISIBLE);
        } else {
            holder.tvDefault.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    protected class Holder extends RecyclerView.ViewHolder {
        private final TextView tvUser;
        private final TextView tv_phone;
        private final TextView tvAddress;
        private final TextView tvDefault;
        private final View divider;
        private final LinearLayout content_view;

        public Holder(View itemView) {
            super(itemView);
            tvUser = itemView.findViewById(R.id.tv_user);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvDefault = itemView.findViewById(R.id.tv_default);
            divider = itemView.findViewById(R.id.v_divider);
            content_view = itemView.findViewById(R.id.content_view);

        }
    }
}
