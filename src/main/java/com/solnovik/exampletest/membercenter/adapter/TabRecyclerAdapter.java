/*
 * Shows one platform simple_list_item_1 row per entry of the titles array. The row count always
 * equals titles.length, and each position indexes straight into the array.
 */
package com.solnovik.exampletest.membercenter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The member centre's sections, one row a title; row i matches tab i of the fragment's tab strip.
 */
public class TabRecyclerAdapter extends RecyclerView.Adapter<TabRecyclerAdapter.ViewHolder> {

    private final String[] titles;

    /**
     * The recyclerView argument is not kept; only the titles array is stored, as given. It must
     * not be null, since getItemCount reads its length.
     */
    public TabRecyclerAdapter(RecyclerView recyclerView, String[] titles) {
        this.titles = titles;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(titles[position]);
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            // android.R.id.text1 is the TextView inside simple_list_item_1; it is looked up once
            // per holder rather than on every bind.
            title = itemView.findViewById(android.R.id.text1);
        }
    }
}
