/*
 * Shows a row of colour swatches from a list of ScheduleType and lets the user pick one. The
 * picked row is held as an index, nowPosition, where -1 means nothing is picked. A click stores
 * the row's adapter position and redraws all rows, so only the picked row shows its tick. The
 * getters turn the index into the picked colour, name or type and fall back to 0, an empty string
 * or null when nothing valid is picked.
 */
package com.solnovik.exampletest.ui.course.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.bean.xingce.ScheduleType;
import com.solnovik.exampletest.widget.textview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class ScheduleColorTypeChooseAdapter extends BaseItemClickAdapter<ScheduleType, ScheduleColorTypeChooseAdapter.Holder> {
    /**
     * Reset to -1 by setData because the old index may not point at the same type in new data.
     */
    private int nowPosition = -1;
    private final List<ScheduleType> list = new ArrayList<>();

    public void setData(List<ScheduleType> data) {
        nowPosition = -1;
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_schedule_color_edit, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ScheduleType type = list.get(position);
        holder.tvColor.setBackgroungColor(type.getColor());
        // INVISIBLE rather than GONE keeps space for the tick on unpicked rows.
        holder.ivChoose.setVisibility(nowPosition == position ? View.VISIBLE : View.INVISIBLE);
    }

    public int getNowColor() {
        // Checks both bounds, so -1 or an index past the end after a smaller data set gives 0.
        return nowPosition >= 0 && nowPosition < list.size() ? list.get(nowPosition).getColor() : 0;
    }
    public String getName() {
        return nowPosition >= 0 && nowPosition < list.size() ? list.get(nowPosition).getName() : "";
    }
    public ScheduleType getNowScheduleType() {
        return nowPosition >= 0 && nowPosition < list.size() ? list.get(nowPosition) : null;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class Holder extends RecyclerView.ViewHolder {
        private final RoundTextView tvColor;
        private final ImageView ivChoose;

        public Holder(View itemView) {
            super(itemView);
            tvColor = (RoundTextView) itemView.findViewById(R.id.tv_color);
            ivChoose = (ImageView) itemView.findViewById(R.id.iv_choose);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the position and redraws every row, so the old tick hides and the new
                    // one shows.
                    nowPosition = getAdapterPosition();
                    notifyDataSetChanged();
                }
            });
        }
    }
}
