/*
 * Groups confirm-order items by product id and shows each group as one row holding its own nested
 * vertical list. setData clears the groups and rebuilds them through sortList. onBindViewHolder
 * gives each row a fresh ConfirmOrderGoodsAdapter filled with that row's group.
 */
package com.solnovik.exampletest.shopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.shopping.ConfirmOrderGoodsAdapter;
import com.solnovik.exampletest.shopping.mall.OrderInfo;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 *  其他商城 确认订单 Adapter
 */
public class ConfirmOrderAdapter extends BaseItemClickAdapter<ArrayList<OrderInfo>, ConfirmOrderAdapter.Holder> {
    /**
     * One entry per group, where each inner list holds the OrderInfo items that share one product
     * id.
     */
    private final List<ArrayList<OrderInfo>> list = new ArrayList<>();

    public void setData(List<OrderInfo> data) {
        list.clear();
        if (data != null) {
            sortList(data);
        }
        notifyDataSetChanged();
    }

    private void sortList(List<OrderInfo> data) {

        ArrayList<OrderInfo> noIdList = new ArrayList<>();
        // The map is keyed by product id, so items with equal ids land in the same group in input
        // order; HashMap also accepts a null id as a key.
        Map<String, ArrayList<OrderInfo>> map = new HashMap<>();
        for (OrderInfo orderInfo : data) {
            String deptId = orderInfo.getProductId();
            if (map.containsKey(deptId)) {
                ArrayList<OrderInfo> orderInfos = map.get(deptId);
                orderInfos.add(orderInfo);
            } else {
                ArrayList<OrderInfo> newList = new ArrayList<>();
                newList.add(orderInfo);
                map.put(deptId, newList);
            }
        }
        // HashMap values come out in no set order, so the on-screen group order need not follow
        // input order; for example ids B, A, B become groups [B, B] and [A] in whatever order the
        // map iterates.
        List<ArrayList<OrderInfo>> entryList = new ArrayList<>(map.values());
        if (!noIdList.isEmpty()) {
            entryList.add(noIdList);
        }
        list.addAll(entryList);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_confirm_order, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Context context = holder.itemView.getContext();
        // A new inner adapter and layout manager are made on every bind, so a recycled row cannot
        // keep the previous group's items.
        ConfirmOrderGoodsAdapter adapter = new ConfirmOrderGoodsAdapter();
        adapter.setItems(list.get(position));
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    protected class Holder extends RecyclerView.ViewHolder {
        private final RecyclerView recyclerView;

        public Holder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.rv_list);
        }
    }
}
