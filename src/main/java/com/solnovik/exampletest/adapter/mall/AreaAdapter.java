/*
 * Lists areas with an optional prefix before each name and a check mark on the row equal to the
 * remembered selected area. updateData replaces the rows, selected area, prefix and stored
 * position in one call and redraws everything. A row tap stores the tapped area as the new
 * selection, tells the callback and redraws so the check mark moves, but only when the listener is
 * an AreaSelectCallback.
 */
package com.solnovik.exampletest.adapter.mall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.bean.mall.AreaInfo;
import com.solnovik.exampletest.widget.recyclerview.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AreaAdapter extends BaseItemClickAdapter<AreaInfo, AreaAdapter.Holder> {

    /**
     * Set only through updateData; a tap changes the selected area but not this value, and this
     * value is what the callback receives.
     */
    private int selectedPosition = 0;
    private final List<AreaInfo> areas = new ArrayList<>();
    private String prefix;
    private AreaInfo selectedArea;


    @Override
    public int getItemCount() {
        return areas.size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        AreaInfo areaInfo = areas.get(position);
        // With the prefix "Province" and the name "North" the row reads "Province North"; with no
        // prefix it shows just the name.
        if (prefix != null) {
            holder.titleView.setText(prefix + " " + areaInfo.getName());
        } else {
            holder.titleView.setText(areaInfo.getName());
        }

        // Matching uses AreaInfo.equals, so with no selected area no row is marked; the check icon
        // then follows the title's state and stays laid out but hidden when unmarked.
        holder.titleView.setSelected(areaInfo.equals(selectedArea));

        holder.checkIcon.setVisibility(holder.titleView.isSelected() ? View.VISIBLE : View.INVISIBLE);

    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area, parent, false));
    }

    public void updateData(List<AreaInfo> areas, int selectedPosition, AreaInfo selectedArea, String prefix) {
        this.selectedPosition = selectedPosition;
        this.selectedArea = selectedArea;
        this.prefix = prefix;

        // Rows are copied into the adapter's own list, so a null list leaves it empty.
        this.areas.clear();
        if (areas != null) {
            this.areas.addAll(areas);
        }
        notifyDataSetChanged();
    }

    /**
     * This is the listener type that row taps require; its plain click and long-click hooks are
     * empty, so only onAreaSelected carries the selection.
     */
    public abstract static class AreaSelectCallback implements ItemClickListener<AreaInfo> {

        public abstract void onAreaSelected(int position, AreaInfo param);

        @Override
        public void onItemClick(AreaInfo param) {

        }

        @Override
        public void onItemLongClick(AreaInfo param) {

        }
    }


    protected class Holder extends RecyclerView.ViewHolder {

        private final TextView titleView;
        private ImageView checkIcon;

        public Holder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_area);
            checkIcon = itemView.findViewById(R.id.iv_check);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null && itemClickListener instanceof AreaSelectCallback) {
                        selectedArea = areas.get(getAdapterPosition());
                        ((AreaSelectCallback) itemClickListener).onAreaSelected(selectedPosition, selectedArea);
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }


}
