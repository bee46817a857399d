/*
 * Shows a list of past search strings in a RecyclerView and reports which one the user tapped.
 * setData replaces the adapter's own copy of the list and redraws every row. onBindViewHolder
 * reads from that copy, and each Holder's click handler looks up the tapped string in the same
 * list before passing it to the listener inherited from BaseItemClickAdapter.
 */
package com.solnovik.exampletest.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapter extends BaseItemClickAdapter<String, SearchHistoryAdapter.Holder> {

    private final List<String> history = new ArrayList<>();

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not shown until setData runs again; a null argument just clears the history.
     */
    public void setData(List<String> data) {
        history.clear();
        if (data != null)
            history.addAll(data);
        notifyDataSetChanged();

    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_history, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // An exception while binding is only printed, and the row keeps whatever text it showed
        // before.
        try {
            String k = history.get(position);
            holder.itemTextView.setText(TextUtil.notNull(k));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return history.size();
    }

    protected class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView itemTextView;

        public Holder(View view) {
            super(view);
            itemTextView = view.findViewById(R.id.tv_history);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int pos = getAdapterPosition();
            // A tap can arrive after the item was removed or before layout finishes, when no
            // position exists; returning early keeps history.get from going out of range.
            if (pos == RecyclerView.NO_POSITION) return;
            String k = history.get(pos);

            if (listener != null) {
                listener.onMyItemClick(k);
            }
        }
    }
}
