/*
 * Shows a row of type tags from a list of strings, with one tag selected and tracked by its text
 * in nowType. Tapping a tag makes it the selection, redraws every tag and reports the tapped
 * position to the inherited listener.
 */
package com.solnovik.exampletest.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;

import java.util.ArrayList;
import java.util.List;

public class CxeTrainingTypeAdapter extends BaseItemClickAdapter<Integer, CxeTrainingTypeAdapter.Holder> {
    /**
     * Starts empty, so no tag is selected before setData. The selection is kept as text, so
     * duplicate strings are highlighted together.
     */
    private String nowType = "";
    private final List<String> list = new ArrayList<>();

    public void setData(List<String> infos) {
        list.clear();
        if (infos != null) {
            if (!infos.isEmpty()) {
                // Each non-empty load resets the selection to the first tag; a null or empty list
                // keeps the previous selection.
                nowType = infos.get(0);
            }
            list.addAll(infos);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cxe_solve_training_type1, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        final String type = list.get(position);
        TextView tv_tag = holder.tv_tag;
        tv_tag.setText(list.get(position));
        tv_tag.setSelected(nowType.equals(type));

        tv_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowType = type;
                notifyDataSetChanged();
                // Passes the position captured at bind time, boxed to match the adapter's Integer
                // item type.
                listener.onMyItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class Holder extends RecyclerView.ViewHolder {
        TextView tv_tag;

        public Holder(View itemView) {
            super(itemView);
            tv_tag = (TextView) itemView.findViewById(R.id.tv_tag);
        }

    }
}
