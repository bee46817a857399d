/*
 * Shows a list of summary entries in a RecyclerView. Each row shows the entry's content, a second
 * line and a nested list of options built by SummaryItemAdapter. Callers fill the list with
 * setData or addData, and both redraw every row. A tap on a row's root layout passes the bound
 * entry to the click listener inherited from BaseItemClickAdapter.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary.fragment.tips;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.adapter.SummaryItemAdapter;
import com.solnovik.exampletest.bean.summary.SummaryBean;

import java.util.ArrayList;
import java.util.List;

public class SummaryListAdapter1 extends BaseItemClickAdapter<SummaryBean.DataBean, SummaryListAdapter1.Holder> {
    /**
     * The adapter owns this list. setData and addData copy the caller's elements into it, so later
     * changes to the caller's list do not reach the rows until one of those methods is called
     * again.
     */
    private final List<SummaryBean.DataBean> list = new ArrayList<>();

    /**
     * Replaces all rows. A null argument leaves the adapter empty.
     */
    public void setData(List<SummaryBean.DataBean> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends after the current rows. A null argument adds nothing but still triggers a full
     * redraw.
     */
    public void addData(List<SummaryBean.DataBean> list) {
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent so the row gets its layout params, but does not attach it,
        // because RecyclerView adds the view itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_summary_info, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.tvName.setText(list.get(position).getContent_());
        // The second line and the nested list both come only from the first question_choice_data
        // entry. When that entry is missing or null, tvName1 is cleared and the nested adapter is
        // removed.
        if (list.get(position).getQuestion_choice_data() != null && list.get(position).getQuestion_choice_data().size() > 0 &&
                list.get(position).getQuestion_choice_data().get(0) != null) {
            holder.tvName1.setText(list.get(position).getQuestion_choice_data().get(0).getTitle_());
        } else {
            holder.tvName1.setText("");
        }
        // A fresh vertical layout manager is set on each bind because holders are reused across
        // rows.
        holder.recycleView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        if (list.get(position).getQuestion_choice_data() != null && list.get(position).getQuestion_choice_data().size() > 0 &&
                list.get(position).getQuestion_choice_data().get(0) != null) {
            SummaryItemAdapter adapter = new SummaryItemAdapter(R.layout.item_answeritem, list.get(position).getQuestion_choice_data().get(0).getOption_result_());
            holder.recycleView.setAdapter(adapter);
        } else {
            // Clearing the adapter stops a reused holder from showing the options of the row it
            // was last bound to.
            holder.recycleView.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class Holder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final TextView tvName1;
        private final TextView tv_desc;
        private final RecyclerView recycleView;
        private final LinearLayout ll_root;

        public Holder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvName1 = itemView.findViewById(R.id.tv_name1);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            recycleView = itemView.findViewById(R.id.recycleView);
            ll_root = itemView.findViewById(R.id.ll_root);
            // The listener is attached once per holder and looks up the position at click time, so
            // it reports the row currently bound. NO_POSITION is returned while the holder is
            // detached or its position is pending, and that case is skipped.
            ll_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    if (listener != null && pos != RecyclerView.NO_POSITION)
                        listener.onMyItemClick(list.get(pos));
                }
            });
        }
    }
}
