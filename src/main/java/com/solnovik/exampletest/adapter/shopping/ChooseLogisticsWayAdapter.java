/*
 * Shows a single-choice list of logistics ways, where each row displays a name and a check image
 * whose selected state marks the current choice. setWays replaces the list and preselects its
 * first entry. A row tap makes that entry the choice, and getSelectedWay exposes it to the caller.
 */
package com.solnovik.exampletest.adapter.shopping;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.bean.mall.LogisticsWay;

import java.util.ArrayList;
import java.util.List;

public class ChooseLogisticsWayAdapter extends BaseItemClickAdapter<LogisticsWay, ChooseLogisticsWayAdapter.Holder>{

    /**
     * This is null only when the list is empty. Rows are matched against it with equals, so two
     * equal ways would both show as checked.
     */
    private LogisticsWay selectedWay;

    private final List<LogisticsWay> ways = new ArrayList<>();

    public LogisticsWay getSelectedWay() {
        return selectedWay;
    }

    @Override
    public int getItemCount() {
        return ways.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        LogisticsWay way = ways.get(i);
        holder.nameText.setText(way.getName());
        holder.checkImage.setSelected(way.equals(selectedWay));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_choose_text, viewGroup, false));
    }

    public void setWays(List<LogisticsWay> ways) {
        this.ways.clear();
        if (ways != null) {
            this.ways.addAll(ways);
        }
        // Example: loading three ways makes the first one the choice, and an empty or null list
        // gives null.
        this.selectedWay = this.ways.isEmpty() ? null : this.ways.get(0);
        notifyDataSetChanged();
    }

    protected class Holder extends RecyclerView.ViewHolder {

        private final ImageView checkImage;

        private final TextView nameText;

        public Holder(View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.tv_data);
            this.checkImage = itemView.findViewById(R.id.iv_select);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // notifyDataSetChanged rebinds every row, so the previous choice's check image
                    // clears as the new one is set.
                    selectedWay = ways.get(getAdapterPosition());
                    notifyDataSetChanged();
                }
            });
        }
    }
}
