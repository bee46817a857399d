/*
 * Shows a list of strings, one per row, inflating item_mine_optional and setting the string as the
 * root view's text; setData replaces the whole list and redraws it.
 */
package com.solnovik.exampletest.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;

import java.util.ArrayList;
import java.util.List;

public class MineOptionalAdapter extends BaseItemClickAdapter<String, MineOptionalAdapter.Holder> {

    private final List<String> list;

    public MineOptionalAdapter() {
        list = new ArrayList<>();
    }

    public void setData(List<String> datas) {
        list.clear();
        // A null argument clears the list instead of failing.
        if (datas != null) list.addAll(datas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_optional, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The layout's root must be a TextView, because the holder's itemView is cast to one.
        String module = list.get(position);
        ((TextView) holder.itemView).setText(module);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class Holder extends RecyclerView.ViewHolder {

        public Holder(View itemView) {
            super(itemView);
        }
    }
}
