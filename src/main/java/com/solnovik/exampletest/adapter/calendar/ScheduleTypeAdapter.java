/*
 * Shows schedule types as color chips followed by one trailing edit cell. Positions below the list
 * size use view type 0 with a RoundTextView chip, and the last position uses type 1. Each holder
 * wires its click handler once in its constructor and reads the position when tapped. Clicks reach
 * the inherited itemClickListener only when it is a ScheduleItemListener. replaceItems swaps the
 * whole list and redraws it.
 */
package com.solnovik.exampletest.adapter.calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.bean.xingce.ScheduleType;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.exampletest.widget.recyclerview.ItemClickListener;
import com.solnovik.exampletest.widget.textview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class ScheduleTypeAdapter extends BaseItemClickAdapter<ScheduleType, RecyclerView.ViewHolder> {
    /**
     * replaceItems copies into this list, so later changes to the caller's list do not show until
     * that list is passed in again.
     */
    private final List<ScheduleType> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        // The extra 1 is the edit cell: an empty list gives 1 row holding only the edit cell, and
        // 3 types give 4 rows, the fourth being the edit cell.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < items.size() ? 0 : 1;
    }

    /**
     * Passing null clears the list and leaves only the edit cell. notifyDataSetChanged rebinds
     * every row because no per-item change is computed.
     */
    public void replaceItems(List<ScheduleType> list) {
        this.items.clear();
        if (list != null) this.items.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The edit cell has fixed content, so only chip holders are bound here, and their position
        // is always below items.size() because view type 0 is used only there.
        if (holder instanceof Holder) {
            ScheduleType item = items.get(position);
            ((Holder) holder).colorText.setBackgroungColor(item.getColor());
            ((Holder) holder).colorText.setText(item.getName());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates the chip layout and any other type the edit layout, matching
        // getItemViewType.
        return viewType == 0 ?
                new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_color, parent, false)) :
                new EditViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_edit, parent, false));
    }

    protected class Holder extends RecyclerView.ViewHolder {
        private final RoundTextView colorText;

        public Holder(View itemView) {
            super(itemView);
            colorText = itemView.findViewById(R.id.tv_color);
            // Set once per holder rather than per bind; getAdapterPosition at tap time picks
            // whichever row the recycled holder now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A listener that implements only ItemClickListener receives no clicks,
                    // because both holders require the ScheduleItemListener subtype.
                    if (itemClickListener != null && itemClickListener instanceof ScheduleItemListener) {
                        LogUtils.logDebugTagged("list.get(getAdapterPosition()",getAdapterPosition()+"");
                        ((ScheduleItemListener) itemClickListener).onItemClick(items.get(getAdapterPosition()));
                    }
                }
            });
        }
    }

    private class EditViewHolder extends RecyclerView.ViewHolder {
        private final TextView editText;

        public EditViewHolder(View itemView) {
            super(itemView);
            editText = itemView.findViewById(R.id.tv_edit);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null && itemClickListener instanceof ScheduleItemListener) {
                        ((ScheduleItemListener) itemClickListener).onEditClick();
                    }
                }
            });
        }
    }

    /**
     * Gives onItemLongClick an empty body so callers only implement onItemClick and onEditClick;
     * neither holder here triggers long clicks.
     */
    public static abstract class ScheduleItemListener implements ItemClickListener<ScheduleType> {
        @Override
        public void onItemLongClick(ScheduleType data) {
        }

        public abstract void onEditClick();
    }
}
