/*
 * Lists OrderInfo items for order confirmation, drawing each one with a MallOrderGoodsLayout built
 * in code instead of inflated from XML. setData replaces the contents and triggers a full rebind.
 */
package com.solnovik.exampletest.shopping.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.shopping.mall.OrderInfo;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.widget.MallOrderGoodsLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *
 *  其他商城 确认订单商品详情 adapter
 */
public class ConfirmOrderGoodsAdapter extends BaseItemClickAdapter<OrderInfo, ConfirmOrderGoodsAdapter.Holder> {
    private final List<OrderInfo> list = new ArrayList<>();

    public void setData(List<OrderInfo> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item view is the custom layout itself, so the holder keeps no child views and bind
        // casts itemView back to that type.
        return new Holder(new MallOrderGoodsLayout(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MallOrderGoodsLayout itemView = (MallOrderGoodsLayout) holder.itemView;
        // All per-item drawing is left to init, which runs again each time a recycled view is
        // rebound.
        itemView.init(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    protected class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
