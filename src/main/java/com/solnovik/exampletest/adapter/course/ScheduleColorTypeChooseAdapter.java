/*
 * A single-choice colour picker for ScheduleType entries: each row shows a colour swatch, and a
 * check mark marks the chosen row. A tap stores the row's position in selectedPosition and redraws
 * the list. Callers read the choice back through getSelectedType, getSelectedName and
 * getSelectedColor. setItems copies the given types into the adapter's own list and clears the
 * choice.
 */
package com.solnovik.exampletest.adapter.course;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.bean.xingce.ScheduleType;
import com.solnovik.exampletest.widget.textview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class ScheduleColorTypeChooseAdapter extends BaseItemClickAdapter<ScheduleType, ScheduleColorTypeChooseAdapter.Holder> {

    private final List<ScheduleType> items = new ArrayList<>();
    /**
     * -1 means nothing is chosen; while the index is out of range the getters return an empty
     * name, colour 0 or null.
     */
    private int selectedPosition = -1;

    public String getSelectedName() {
        if (selectedPosition >= 0 && selectedPosition < items.size()) {
            return items.get(selectedPosition).getName();
        }
        return "";
    }

    public int getSelectedColor() {
        if (selectedPosition >= 0 && selectedPosition < items.size()) {
            return items.get(selectedPosition).getColor();
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ScheduleType getSelectedType() {
        if (selectedPosition >= 0 && selectedPosition < items.size()) {
            return items.get(selectedPosition);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ScheduleType type = items.get(position);
        holder.colorView.setBackgroungColor(type.getColor());
        // INVISIBLE rather than GONE keeps the icon's space, so a row is the same size whether
        // checked or not.
        holder.checkIcon.setVisibility(selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_schedule_color_edit, parent, false);
        return new Holder(itemView);
    }

    public void setItems(List<ScheduleType> types) {
        // Resetting first means a stale index never points into the new list; a null list leaves
        // the picker empty.
        selectedPosition = -1;
        items.clear();
        if (types != null) {
            items.addAll(types);
        }
        notifyDataSetChanged();
    }

    /**
     * ViewHolder 用来缓存 item View
     */
    protected class Holder extends RecyclerView.ViewHolder {
        private final RoundTextView colorView;
        private final ImageView checkIcon;

        public Holder(View itemView) {
            super(itemView);
            colorView = itemView.findViewById(R.id.tv_color);
            checkIcon = itemView.findViewById(R.id.iv_check);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A full refresh makes the old row hide its check mark and the new row show
                    // it; the inherited item click listener is not called here.
                    selectedPosition = getAdapterPosition();
                    notifyDataSetChanged();
                }
            });

        }
    }

}
