/*
 * Shows a list of OrderInfo goods, where each row is a MallOrderGoodsLayout that fills itself
 * through init. setItems copies the given list, or clears it on null, and then refreshes every
 * row.
 */
package com.solnovik.exampletest.adapter.shopping;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.shopping.mall.OrderInfo;
import com.solnovik.exampletest.widget.MallOrderGoodsLayout;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderGoodsAdapter extends BaseItemClickAdapter<OrderInfo, ConfirmOrderGoodsAdapter.Holder> {

    private final List<OrderInfo> items = new ArrayList<>();

    /**
     * The cast holds because onCreateViewHolder always makes the row view a MallOrderGoodsLayout.
     * init runs on every bind, so a recycled row shows its new item.
     */
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        ((MallOrderGoodsLayout) holder.itemView).init(items.get(i));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new Holder(new MallOrderGoodsLayout(viewGroup.getContext()));
    }

    public void setItems(List<OrderInfo> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Keeps no view references, because binding goes through itemView directly.
     */
    protected class Holder extends RecyclerView.ViewHolder {

        public Holder(View itemView) {
            super(itemView);
        }
    }
}
