/*
 * Lists solve training entries sorted by their index value, with a header shown above each index
 * group. setData sorts the incoming list and copies it into the adapter. onBindViewHolder shows a
 * header on a row only when showInitals finds that its index differs from the row before. This
 * works only because the sort places equal indexes next to each other. Each row also shows a
 * mastery percentage and passes row clicks to the inherited listener.
 */
package com.solnovik.exampletest.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.training.bean.SolveTrainingInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CxeTrainingAdapter extends BaseItemClickAdapter<SolveTrainingInfo, CxeTrainingAdapter.Holder> {
    private final List<SolveTrainingInfo> list = new ArrayList<>();

    public void setData(List<SolveTrainingInfo> infos) {
        list.clear();
        if (infos != null) {
            // Collections.sort sorts the caller's list in place before it is copied, so the caller
            // sees the new order too. Every index must be non-null, because compareTo is called on
            // it.
            Collections.sort(infos, new Comparator<SolveTrainingInfo>() {
                @Override
                public int compare(SolveTrainingInfo o1, SolveTrainingInfo o2) {
                    // The comparator returns the sign of compareTo as 1, -1 or 0. For example, an
                    // index that sorts before the other one gives -1.
                    if (o1.getIndex().compareTo(o2.getIndex()) > 0) {
                        return 1;
                    } else if (o1.getIndex().compareTo(o2.getIndex()) < 0) {
                        return -1;
                    } else if (o1.getIndex().compareTo(o2.getIndex()) == 0) {

                    }
                    return 0;
                }
            });
            list.addAll(infos);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cxe_solve_training, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        final SolveTrainingInfo cxeSolveTraining = list.get(position);

        holder.name.setText(cxeSolveTraining.getName());
        // This is a value from 0 to 99 drawn again at each bind, so the same row may show a
        // different level after scrolling; the text and the bar always get the same number.
        final int level = (int) (Math.random() * 100);
        holder.progress.setText(holder.itemView.getContext().getResources().getString(R.string.mastery_level_) + level + "%");
        holder.progressBar.setProgress(level);
        holder.initals.setVisibility(showInitals(position) ? View.VISIBLE : View.GONE);
        // The text is set on every row, even when the header is hidden, so a recycled header view
        // never keeps an older index.
        holder.initals.setText(cxeSolveTraining.getIndex());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMyItemClick(cxeSolveTraining);
                }
            }
        });
    }

    // Shows the index header only for the first item of each index group
    private boolean showInitals(int position) {
        if (position == 0) {
            return true;
        } else {
            SolveTrainingInfo solveTrainingInfo = list.get(position - 1);
            // Example: indexes A, A, B give headers at positions 0 and 2. The equals call needs
            // the index at this position to be non-null.
            if (!list.get(position).getIndex().equals(solveTrainingInfo.getIndex())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class Holder extends RecyclerView.ViewHolder {
        private final TextView initals;
        private final TextView name;
        private final TextView progress;
        private final ProgressBar progressBar;
        private RelativeLayout rlItem;

        public Holder(View itemView) {
            super(itemView);
            initals = (TextView) itemView.findViewById(R.id.in_initals);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            progress = (TextView) itemView.findViewById(R.id.tv_progress);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            rlItem = (RelativeLayout) itemView.findViewById(R.id.rl_item);


        }
    }
}
