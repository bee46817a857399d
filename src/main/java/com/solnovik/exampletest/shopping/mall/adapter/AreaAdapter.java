/*
 * Lists the areas of one grade in a RecyclerView and marks the one currently chosen. setData
 * replaces the rows together with the grade, the chosen area and an optional prefix label, then
 * redraws everything. Binding selects the row whose AreaInfo equals the chosen area and shows its
 * tag icon. A row tap is handled only when the listener held by the base class is an
 * AreaChooseListener: the tapped row becomes the chosen area, is reported with the grade, and the
 * list redraws so the mark moves.
 */
package com.solnovik.exampletest.shopping.mall.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.mall.AreaInfo;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import java.util.ArrayList;
import java.util.List;

public class AreaAdapter extends BaseItemClickAdapter<AreaInfo, AreaAdapter.Holder> {
    /**
     * Not used for display; it is only passed back unchanged to onChoose so the caller knows which
     * level the pick belongs to.
     */
    private int areaGrade = 0;
    private AreaInfo address;
    private String upperLevel;
    private final List<AreaInfo> list = new ArrayList<>();

    public void setData(List<AreaInfo> data, int areaGrade, AreaInfo address, String upperLevel) {
        this.areaGrade = areaGrade;
        this.address = address;
        this.upperLevel = upperLevel;
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        AreaInfo areaInfo = list.get(position);
        // A non-null upperLevel is put in front with one space, e.g. upperLevel "A" and name "B"
        // show "A B".
        if (upperLevel != null) {
            holder.area.setText(upperLevel + " " + areaInfo.getName());
        } else {
            holder.area.setText(areaInfo.getName());
        }
        // Selection depends on AreaInfo.equals, so the chosen area must compare equal to an item
        // of the current list to be marked.
        holder.area.setSelected(areaInfo.equals(address));
        // INVISIBLE keeps the icon's layout space, so row text does not shift between marked and
        // unmarked rows.
        holder.ivArea.setVisibility(holder.area.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class Holder extends RecyclerView.ViewHolder {
        private final TextView area;
        private ImageView ivArea;

        public Holder(@NonNull View itemView) {
            super(itemView);
            area = itemView.findViewById(R.id.tv_area);
            ivArea = itemView.findViewById(R.id.iv_tag);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any listener that is not an AreaChooseListener is ignored here, so plain
                    // MyClickListener callbacks never fire from this adapter.
                    if (listener != null && listener instanceof AreaChooseListener) {
                        address = list.get(getAdapterPosition());
                        ((AreaChooseListener) listener).onChoose(areaGrade, address);
                        // A full redraw is needed because the previously marked row must also be
                        // rebound to clear its selection.
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Gives empty bodies for the generic click callbacks so a caller only has to implement
     * onChoose.
     */
    public static abstract class AreaChooseListener implements MyClickListener<AreaInfo> {

        @Override
        public void onMyItemClick(AreaInfo bean) {

        }

        @Override
        public void onMyItemLongClick(AreaInfo bean) {

        }

        public abstract void onChoose(int areaGrade, AreaInfo address);
    }
}
