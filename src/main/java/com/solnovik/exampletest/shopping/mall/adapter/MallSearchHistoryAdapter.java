/*
 * Shows search-history terms, one TextView row each, and passes the tapped term to the listener
 * held by the base class. setData replaces all entries and addData appends one at the end; both
 * redraw the whole list.
 */
package com.solnovik.exampletest.shopping.mall.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class MallSearchHistoryAdapter extends BaseItemClickAdapter<String, MallSearchHistoryAdapter.Holder> {
    private final List<String> list = new ArrayList<>();

    public void setData(List<String> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Null or empty input leaves the list and views untouched; duplicates are not checked, so the
     * same term can appear more than once.
     */
    public void addData(String data) {
        if (!TextUtils.isEmpty(data)) {
            list.add(data);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_history_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        String name = list.get(position);
        holder.tvName.setText(name);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    protected class Holder extends RecyclerView.ViewHolder {
        private final TextView tvName;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // The inflated item_mall_history_view root itself must be a TextView, otherwise this
            // cast throws ClassCastException.
            tvName = (TextView) itemView;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION is skipped so a tap on a row that is being removed or not yet
                    // laid out after a data change cannot read a wrong index.
                    if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onMyItemClick(list.get(getAdapterPosition()));
                    }
                }
            });
        }
    }
}
