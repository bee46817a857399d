/*
 * Shows receipt addresses with the receiver, the joined address, a default tag and a divider, and
 * passes a tapped row's address to the listener inherited from BaseItemClickAdapter. setData
 * replaces the list and addData appends one entry. Both redraw every row, so divider visibility
 * stays right after the size changes.
 */
package com.solnovik.exampletest.shopping.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.mall.ReceiptAddress;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *  配送地址 adapter
 */
public class DeliveryAddressAdapter extends BaseItemClickAdapter<ReceiptAddress, DeliveryAddressAdapter.Holder> {
    private final List<ReceiptAddress> list = new ArrayList<>();

    public void setData(List<ReceiptAddress> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }

        notifyDataSetChanged();
    }

    public void addData(ReceiptAddress info) {
        list.add(info);
        notifyDataSetChanged();
    }

    /**
     * Returns null for out-of-range positions instead of throwing; for example getData(-1) and
     * getData(size) both give null.
     */
    public ReceiptAddress getData(int position) {
        if (position >= 0 && position < list.size()) {
            return list.get(position);
        }
        return null;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_delivery_address, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ReceiptAddress info = list.get(position);
        holder.tvUser.setText(info.getReceiverName() + "   " + info.getReceiverMobile());
        // Each part goes through TextUtil.notNull before concatenation, and no separator is put
        // between parts.
        holder.tvAddress.setText(TextUtil.notNull(info.getReceiverProvince())
                + TextUtil.notNull(info.getReceiverCity())
                + TextUtil.notNull(info.getReceiverDistrict())
                + TextUtil.notNull(info.getReceiverAddress()));
        // INVISIBLE keeps the tag's space, so rows line up whether or not they are the default.
        holder.tvDefault.setVisibility(info.isDefault() ? View.VISIBLE : View.INVISIBLE);
        // Only the last row hides its divider; with three items, positions 0 and 1 show it and
        // position 2 does not.
        holder.divider.setVisibility(position < list.size() - 1 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    protected class Holder extends RecyclerView.ViewHolder {
        private final TextView tvUser;
        private final TextView tvAddress;
        private final TextView tvDefault;
        private final View divider;

        public Holder(View itemView) {
            super(itemView);
            tvUser = itemView.findViewById(R.id.tv_user);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvDefault = itemView.findViewById(R.id.tv_default);
            divider = itemView.findViewById(R.id.v_divider);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, and NO_POSITION is skipped so list.get
                    // is never called with it.
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onMyItemClick(list.get(position));
                    }
                }
            });
        }
    }
}
