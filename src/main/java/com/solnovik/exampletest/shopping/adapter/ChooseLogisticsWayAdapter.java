/*
 * Shows LogisticsWay options as a single-choice list and tracks which one is chosen. setData
 * replaces the items and preselects the first one. Each row's click handler changes the choice and
 * rebinds every row. onBindViewHolder marks the row whose item equals the choice, and callers read
 * the choice through getmLogisticsWay.
 */
package com.solnovik.exampletest.shopping.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.mall.LogisticsWay;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *  其他商城  物流方式adapter
 */
public class ChooseLogisticsWayAdapter extends BaseItemClickAdapter<LogisticsWay,
        ChooseLogisticsWayAdapter.Holder> {
    private final List<LogisticsWay> list = new ArrayList<>();
    /**
     * The chosen option, which is null only when the list is empty. Rows are matched to it with
     * equals, so two equal items would both show as selected.
     */
    private LogisticsWay mLogisticsWay;

    public void setData(List<LogisticsWay> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        // A new data set starts with its first entry chosen; for example setData([a, b]) makes a
        // the choice until a row is tapped.
        mLogisticsWay = list.isEmpty() ? null : list.get(0);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_choose_text, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LogisticsWay logisticsWay = list.get(position);
        holder.tvData.setText(logisticsWay.getName());
        holder.ivChoose.setSelected(logisticsWay.equals(mLogisticsWay));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public LogisticsWay getmLogisticsWay() {
        return mLogisticsWay;
    }


    protected class Holder extends RecyclerView.ViewHolder {
        private final TextView tvData;
        private final ImageView ivChoose;

        public Holder(View itemView) {
            super(itemView);
            tvData = itemView.findViewById(R.id.tv_data);
            ivChoose = itemView.findViewById(R.id.iv_choose);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A full rebind clears the old mark and sets the new one in one pass; the
                    // inherited item-click listener is not called here.
                    mLogisticsWay = list.get(getAdapterPosition());
                    notifyDataSetChanged();
                }
            });
        }
    }
}
