/*
 * Displays a list of summary entries, each row showing its content text, a title and a nested list
 * of option results taken from the entry's first choice-data element. The adapter keeps its own
 * list. replaceData clears it and copies the given entries in, and appendData adds them to the
 * end. Both refresh every row. Binding reads rows by position from that list. A tap on a row's
 * root layout hands the entry at the holder's current position to the inherited item click
 * listener, if one is set.
 */
package com.solnovik.exampletest.ui.notebook.summary.fragment.tips;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.adapter.summary.SummaryItemAdapter;
import com.solnovik.exampletest.bean.summary.SummaryBean;

import java.util.ArrayList;
import java.util.List;

public class SummaryListAdapter1 extends BaseItemClickAdapter<SummaryBean.DataBean, SummaryListAdapter1.Holder> {

    /**
     * The adapter owns this list. Callers' lists are copied into it, so later changes to those
     * lists don't reach the rows until replaceData or appendData runs again.
     */
    private final List<SummaryBean.DataBean> items = new ArrayList<>();

    /**
     * A null argument leaves the list empty, so the view shows no rows.
     */
    public void replaceData(List<SummaryBean.DataBean> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void appendData(List<SummaryBean.DataBean> items) {
        if (items != null) {
            this.items.addAll(items);
        }
        // This runs even when nothing was added, and it redraws every row rather than only the new
        // range.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_summary_info, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        holder.contentText.setText(items.get(i).getContent_());
        // Title and nested options both come only from the first choice-data entry. When that list
        // is null, empty or starts with null, the title is cleared and the option adapter removed.
        if (items.get(i).getQuestion_choice_data()!=null&&items.get(i).getQuestion_choice_data().size()>0&&items.get(i).getQuestion_choice_data().get(0)!=null) {
            holder.titleText.setText(items.get(i).getQuestion_choice_data().get(0).getTitle_());
        } else {
            holder.titleText.setText("");
        }
        // The layout manager is set on every bind, before the adapter, so the nested list has a
        // vertical layout manager whichever branch below runs.
        holder.optionList.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        if (items.get(i).getQuestion_choice_data()!=null&&items.get(i).getQuestion_choice_data().size()>0&&items.get(i).getQuestion_choice_data().get(0)!=null) {
            SummaryItemAdapter answerItemAdapter = new SummaryItemAdapter(R.layout.item_answeritem
                    , items.get(i).getQuestion_choice_data().get(0).getOption_result_());
            holder.optionList.setAdapter(answerItemAdapter);
        } else {
            // Clearing the adapter stops a recycled holder from keeping the options of the entry
            // it showed before.
            holder.optionList.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    protected class Holder extends RecyclerView.ViewHolder {

        private final TextView contentText;
        private final TextView titleText;
        private final TextView extraText;
        private final RecyclerView optionList;
        private final LinearLayout rootLayout;

        public Holder(@NonNull View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tv_summary_desc);
            titleText = itemView.findViewById(R.id.tv_name1);
            extraText = itemView.findViewById(R.id.eaxm_tip);
            optionList = itemView.findViewById(R.id.ll_container);
            rootLayout = itemView.findViewById(R.id.ll_root);
            rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read when the click happens, because the position from
                    // binding can go stale after inserts or removals. NO_POSITION is skipped
                    // because no entry can be looked up for it.
                    int pos = getAdapterPosition();
                    if (itemClickListener != null && pos != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemClick(items.get(pos));
                    }
                }
            });
        }
    }

}
