/*
 * Displays a list of search-subject entries in a RecyclerView, one row per entry showing its
 * source and its value. setData replaces the adapter's own list and redraws every row. Binding
 * reads that list by position, and a row click passes the entry at the clicked position to the
 * listener held by the base adapter.
 */
package com.solnovik.exampletest.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.training.bean.debug.SearchSubjectData;

import java.util.ArrayList;
import java.util.List;

public class NotepadItemAdapter extends BaseItemClickAdapter<SearchSubjectData, NotepadItemAdapter.Holder> {
    /**
     * The adapter's own list, so adding to or removing from the caller's list afterwards leaves
     * the rows unchanged until setData runs again.
     */
    private final List<SearchSubjectData> list = new ArrayList<>();

    public void setData(List<SearchSubjectData> list) {
        this.list.clear();
        // A null list just empties the adapter, so the RecyclerView shows no rows.
        if (list != null) {
            this.list.addAll(list);
        }
        // Redraws all rows, since the whole content may have changed.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_subject, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The position indexes the list directly, because this adapter has no extra leading rows.
        SearchSubjectData data = list.get(position);
        holder.tvSources.setText(data.getSource());
        holder.tvResult.setText(data.getValue());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class Holder extends RecyclerView.ViewHolder {
        private final TextView tvSources;
        private final TextView tvResult;

        public Holder(View itemView) {
            super(itemView);
            tvSources = itemView.findViewById(R.id.tv_sources);
            tvResult = itemView.findViewById(R.id.tv_result);
            // The click looks up the item by the holder's current adapter position, not the
            // position it was bound at. It does nothing while no listener is set, or while the
            // position is unknown after setData, before the list lays out again.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onMyItemClick(list.get(position));
                    }
                }
            });
        }
    }
}
