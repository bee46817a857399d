/*
 * Shows schedule types in a RecyclerView in two modes: a plain list of the active items, or, once
 * drag mode is on, the active items followed by one separator row and then the abandoned items.
 * Both lists are private copies filled by setData, which also turns drag mode off. setDraggable
 * switches modes and redraws every row. The separator sits at position list.size(), and
 * getItemCount, getItemViewType, onBindViewHolder, onItemMove and isDraggable all rely on that
 * layout, so they must change together.
 */
package com.solnovik.exampletest.ui.course.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.bean.xingce.ScheduleType;
import com.solnovik.exampletest.widget.textview.RoundTextView;
import com.solnovik.exampletest.widget.draggable.ItemTouchHelperAdapter;

import java.util.ArrayList;
import java.util.List;

public class ScheduleDraggableAdapter extends BaseItemClickAdapter<ScheduleType, ScheduleDraggableAdapter.Holder> implements ItemTouchHelperAdapter {
    /**
     * Callbacks for active rows: onLongClick fires only for rows bound in drag mode, and onDelete
     * fires for a tap on the delete area of any active row whose layout has one.
     */
    public interface OnDeleteListener {
        void onLongClick(ScheduleType item);
        void onDelete(ScheduleType item);
    }

    /**
     * Drag mode decides both the row count and every view type, so each change to it is followed
     * by a full refresh.
     */
    private boolean draggable = false;
    /**
     * Public as well as settable, so it can be assigned directly; while it is null, long presses
     * and delete taps are dropped.
     */
    public OnDeleteListener onDeleteListener;

    /**
     * Active items, shown first in both modes; this list object is owned here and only its
     * contents are replaced.
     */
    private final List<ScheduleType> list = new ArrayList<>();
    /**
     * Abandoned items, shown after the separator and only in drag mode.
     */
    private final List<ScheduleType> abandonedList = new ArrayList<>();

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
        // A full refresh is needed because every row's view type changes with the mode, and the
        // separator and abandoned rows appear or vanish.
        notifyDataSetChanged();
    }

    public void setData(List<ScheduleType> list, List<ScheduleType> abandonedList) {
        // Resetting drag mode means new data always shows in plain mode until setDraggable(true)
        // is called again.
        draggable = false;
        this.list.clear();
        this.abandonedList.clear();
        // A null argument leaves that section empty instead of failing.
        if (list != null) {
            this.list.addAll(list);
        }
        if (abandonedList != null) {
            this.abandonedList.addAll(abandonedList);
        }
        notifyDataSetChanged();
    }

    // 0: plain item, 1: separator row between active and abandoned items, 2: draggable item
    @Override
    public int getItemViewType(int position) {
        if (!draggable) return 0;
        // Example: with 3 active items the separator is at position 3, and positions 0 to 2 and 4
        // onward all get type 2.
        if (position == list.size()) return 1;
        return 2;
    }

    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type inflates its own layout, so RecyclerView only recycles a holder into rows
        // of the same type.
        if (viewType == 0) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_type, parent, false));
        } else if (viewType == 1) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_drag_desc, parent, false));
        } else {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_type_dragable, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        if (position < list.size()) {
            final ScheduleType type = list.get(position);
            holder.tvColor.setBackgroungColor(type.getColor());
            holder.tvName.setText(type.getName());
            // The last active item hides its divider because the next row is either the separator
            // or the end of the list.
            holder.vDivider.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
            // Type 2 means drag mode; type 1 never reaches this branch because it only occurs at
            // position list.size().
            if (holder.getItemViewType() != 0 && holder.getItemViewType() != 1) {
                // Rows whose name matches one of six fixed names keep the delete area hidden, so
                // in drag mode only other names show it.
                if (type.getName().equals("听课") || type.getName().equals("训练") || type.getName().equals("阅读") ||
                        type.getName().equals("思考") || type.getName().equals("讨论") || type.getName().equals("运动")) {
                   if (holder.flDelete!=null){
                       holder.flDelete.setVisibility(View.GONE);
                   }
                } else if (holder.flDelete != null) {
                    holder.flDelete.setVisibility(View.VISIBLE);
                }
                // The listener is set on every bind because holders are recycled; returning false
                // leaves the long press unconsumed.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (onDeleteListener != null) onDeleteListener.onLongClick(type);
                        return false;
                    }
                });
            } else {
                if (holder.flDelete != null) {
                    holder.flDelete.setVisibility(View.VISIBLE);
                }
            }
            // The item is captured per bind, so a recycled holder reports the item it currently
            // shows.
            if (holder.flDelete != null) {
                holder.flDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onDeleteListener != null) onDeleteListener.onDelete(type);
                    }
                });
            }
        } else if (position == list.size()) {
            // The separator row has nothing to bind.
            return;
        } else if (position > list.size()) {
            // Abandoned rows start one after the separator; with 3 active items, position 4 maps
            // to abandoned index 0 and position 5 to index 1.
            ScheduleType abandonedType = abandonedList.get(position - list.size() - 1);
            holder.tvColor.setBackgroungColor(abandonedType.getColor());
            holder.tvName.setText(abandonedType.getName());
            // Listeners left over from an earlier active-row bind are cleared, so a recycled
            // holder stops reporting long presses and deletes.
            holder.itemView.setOnLongClickListener(null);
            if (holder.flDelete != null) {
                holder.flDelete.setOnClickListener(null);
            }
        }

    }

    @Override
    public int getItemCount() {
        // Example: 3 active and 2 abandoned items give 3 rows in plain mode and 3 + 2 + 1 = 6 in
        // drag mode.
        int size = list.size();
        if (draggable) {
            size += (abandonedList.size() + 1);
        }
        return size;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        if (!draggable) return;
        // This method handles only a move from an active row onto an abandoned row. Moves within a
        // section, onto the separator, or up from the abandoned section leave the data unchanged.
        if (fromPosition < list.size() && toPosition > list.size()) {
            ScheduleType pre = list.get(fromPosition);
            ScheduleType curr = abandonedList.get(toPosition - list.size() - 1);
            // The item is removed by object, so the first equal element goes. It is then placed at
            // the front of the abandoned list whatever the target index was; with 3 active items,
            // moving 1 to 5 leaves 2 active items and puts the moved one at abandoned index 0.
            list.remove(pre);
            abandonedList.add(0, pre);
            // A full refresh is used because the separator position shifts with list.size().
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean isDraggable(int position) {
        // The separator can never be dragged, and no row can be dragged in plain mode.
        return draggable && position != list.size();
    }

    protected class Holder extends RecyclerView.ViewHolder {
        private final RoundTextView tvColor;
        private final TextView tvName;
        private final View vDivider;
        private final FrameLayout flDelete;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // findViewById returns null when the inflated layout lacks that id; flDelete is
            // null-checked before every use for this reason.
            flDelete = itemView.findViewById(R.id.fl_delete);
            tvColor = itemView.findViewById(R.id.tv_color);
            tvName = itemView.findViewById(R.id.tv_name);
            vDivider = itemView.findViewById(R.id.v_divider);
        }
    }

    public OnDeleteListener getOnDeleteListener() {
        return onDeleteListener;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }
}
