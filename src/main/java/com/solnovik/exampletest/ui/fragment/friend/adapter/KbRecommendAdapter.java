/*
 * Shows a list of strings in a RecyclerView using the item_kb_recommend row layout, and passes a
 * tap on a row's apply view, together with that row's string, to the listener held by
 * BaseItemClickAdapter. setData replaces the adapter's own list and refreshes the rows.
 * getItemCount and the click handler read that same list.
 */
package com.solnovik.exampletest.ui.fragment.friend.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class KbRecommendAdapter extends BaseItemClickAdapter<String, KbRecommendAdapter.Holder> {
    /**
     * Adapter-owned copy: setData copies the caller's elements into it, so later changes to the
     * caller's list are not seen until setData runs again.
     */
    private final List<String> list = new ArrayList<>();

    public void setData(List<String> list) {
        // Clearing first means a null argument leaves zero rows, and passing three strings after
        // five leaves exactly three.
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kb_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.itemView.requestLayout();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView tvName;
        private final TextView tvTag;
        private final TextView tvDesc;

        public Holder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTag = itemView.findViewById(R.id.tv_tag);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            // Only the apply view gets this listener, so taps elsewhere on the row never reach
            // onClick.
            itemView.findViewById(R.id.tv_apply).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives NO_POSITION (-1) while a row is being removed or before a
            // refreshed list is laid out; the check stops list.get(-1) from throwing.
            int position = getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onMyItemClick(list.get(position));
            }
        }
    }
}
