/*
 * Shows schedule types as colored, named chips, followed by one extra trailing row for editing.
 * The item count is the list size plus one. The view type picks the layout: positions inside the
 * list get the color chip, and the position just past it gets the edit row. Both kinds of row
 * report taps only to a listener of type ScheduleTypeListener, which receives either the tapped
 * type or an edit request.
 */
package com.solnovik.exampletest.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.xingce.ScheduleType;
import com.solnovik.exampletest.utils.LogUtil;
import com.solnovik.exampletest.widget.textview.RoundTextView;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import java.util.ArrayList;
import java.util.List;

public class ScheduleTypeAdapter extends BaseItemClickAdapter<ScheduleType, RecyclerView.ViewHolder> {
    private final List<ScheduleType> list = new ArrayList<>();

    /**
     * Copies the given types into the adapter's own list, so later changes to the caller's list
     * are not seen. Null leaves the list empty, and the single edit row still shows.
     */
    public void setData(List<ScheduleType> data) {
        this.list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 comes from getItemViewType for list positions; every other value gets the
        // edit layout.
        if (viewType == 0) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_color, parent, false));
        }
        return new EditHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_edit, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only chip rows are bound, because the edit row has no per-position data and list.get
        // would run past the end for it.
        if (holder instanceof Holder) {
            ScheduleType type = list.get(position);
            Holder holder1 = ((Holder) holder);

            holder1.tvColor.setBackgroungColor(type.getColor());
            holder1.tvColor.setText(type.getName());
        }

    }

    @Override
    public int getItemViewType(int position) {
        // With three types, positions 0 to 2 return 0, and position 3, the extra last row, returns
        // 1.
        if (position < list.size()) {
            return 0;
        } else {
            return 1;
        }

    }

    @Override
    public int getItemCount() {
        // The extra one is the trailing edit row.
        return list.size() + 1;
    }

    protected class Holder extends RecyclerView.ViewHolder {

        private final RoundTextView tvColor;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tvColor = (RoundTextView) itemView.findViewById(R.id.tv_color);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The inherited listener must be a ScheduleTypeListener; a listener of any
                    // other type gets no callback from chip taps.
                    if (listener != null && listener instanceof ScheduleTypeListener) {
                        LogUtil.e("list.get(getAdapterPosition()", getAdapterPosition()+"");
                        ((ScheduleTypeListener) listener).onMyItemClick(list.get(getAdapterPosition()));
                    }
                }
            });
        }
    }

    private class EditHolder extends RecyclerView.ViewHolder {

        private final TextView tvEdit;

        public EditHolder(@NonNull View itemView) {
            super(itemView);
            tvEdit = (TextView) itemView.findViewById(R.id.tv_edit);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && listener instanceof ScheduleTypeListener) {
                        ((ScheduleTypeListener) listener).onEdit();
                    }
                }
            });
        }
    }

    /**
     * Provides a no-op long-click handler, so hosts implement only the item tap and onEdit, which
     * the edit row calls.
     */
    public static abstract class ScheduleTypeListener implements MyClickListener<ScheduleType> {

        @Override
        public void onMyItemLongClick(ScheduleType data) {

        }

        public abstract void onEdit();
    }
}
