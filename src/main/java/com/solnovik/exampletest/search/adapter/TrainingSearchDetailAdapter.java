/*
 * Lists subject search results and passes the tapped SearchSubjectData to the listener from
 * BaseItemClickAdapter. Each row shows a source and a result value, with the item's key passed
 * along to be highlighted. setData fills the adapter's own list, and both binding and the click
 * handler in Holder read that list by adapter position, so they refer to the same item until the
 * next setData.
 */
package com.solnovik.exampletest.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.ui.training.bean.debug.SearchSubjectData;
import com.solnovik.exampletest.widget.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class TrainingSearchDetailAdapter extends BaseItemClickAdapter<SearchSubjectData, TrainingSearchDetailAdapter.Holder> {

    private final List<SearchSubjectData> list = new ArrayList<>();

    /**
     * A null argument clears the list. notifyDataSetChanged redraws every row because the method
     * keeps no finer change information.
     */
    public void setData(List<SearchSubjectData> data) {
        list.clear();
        if (data != null)
            list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_subject, parent, false));
    }

    /**
     * Unlike the click handler, this method has no position guard, because RecyclerView binds only
     * positions below getItemCount.
     */
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SearchSubjectData searchSubjectData = list.get(position);
        holder.tvSources.setText(searchSubjectData.getSource());
        holder.tvResult.setText(searchSubjectData.getValue());
        // This runs after setText, so it works on the value just bound to this row, using the key
        // from the same item and the textBlue colour resource.
        ViewUtils.highlightText(holder.itemView.getContext(), holder.tvResult, searchSubjectData.getKey(), R.color.textBlue);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class Holder extends RecyclerView.ViewHolder {

        private final TextView tvSources, tvResult;

        public Holder(View view) {
            super(view);
            tvSources = view.findViewById(R.id.tv_sources);
            tvResult = view.findViewById(R.id.tv_result);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION means the item is gone or not yet laid out; the check keeps
                    // list.get from throwing.
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onMyItemClick(list.get(position));
                    }
                }
            });
        }


    }
}
