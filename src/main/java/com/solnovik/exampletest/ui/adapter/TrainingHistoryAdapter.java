/*
 * Shows a list of TrainingHistory records with one row per record. Each row holds the record's
 * time as an interval text from DateUtil, its question count followed by the "题" suffix, and its
 * description. setData replaces the held copy and redraws everything. The row count is exactly the
 * number of records, with no header or footer.
 */
package com.solnovik.exampletest.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.training.bean.debug.TrainingHistory;
import com.solnovik.exampletest.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class TrainingHistoryAdapter extends BaseItemClickAdapter<TrainingHistory, TrainingHistoryAdapter.Holder> {

    /**
     * Owned copy of the records; callers' lists are never kept.
     */
    private final List<TrainingHistory> list = new ArrayList<>();

    /**
     * A null argument just empties the list. Otherwise the records are copied in order and all
     * rows are rebound.
     */
    public void setData(List<TrainingHistory> histories) {
        list.clear();
        if (histories != null) {
            list.addAll(histories);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_training_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TrainingHistory item = list.get(position);
        // DateUtil turns the record's time into interval text using the row's context.
        holder.time.setText(DateUtil.getIntervalTime2(holder.itemView.getContext(), item.getTime()));
        // The number is concatenated as text, so 12 shows as "12题".
        holder.count.setText(item.getNumber() + "题");
        holder.desc.setText(item.getDesc());
    }



    @Override
    public int getItemCount() {
        // No extra rows: an empty list shows nothing.
        return list.size();
    }

    protected class Holder extends RecyclerView.ViewHolder {

        private final TextView desc;

        private final TextView count;

        private final TextView time;

        public Holder(View view) {
            super(view);
            desc = view.findViewById(R.id.tv_desc);
            count = view.findViewById(R.id.tv_count);
            time = view.findViewById(R.id.tv_time);
        }
    }
}
