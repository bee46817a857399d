/*
 * Shows a list of training type labels with one marked selected, tracking the selection by label
 * text in selectedType. Tapping a label stores its text, rebinds all rows so that only rows
 * matching that text appear selected, and reports the tapped position to the inherited listener.
 * setTypes replaces the labels and selects the first one.
 */
package com.solnovik.exampletest.adapter.xingce.ability;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.adapter.BaseItemClickAdapter;

import java.util.ArrayList;
import java.util.List;

public class CxeTrainingTypeAdapter extends BaseItemClickAdapter<Integer, CxeTrainingTypeAdapter.Holder> {
    private final List<String> types = new ArrayList<>();
    /**
     * The selection is held as text, so duplicate labels all appear selected together: with types
     * ["A", "B", "A"] and "A" selected, rows 0 and 2 are both selected.
     */
    private String selectedType = "";

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cxe_solve_training_type1, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        final String type = types.get(position);
        TextView itemView = holder.typeView;
        itemView.setText(types.get(position));
        itemView.setSelected(selectedType.equals(type));
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // notifyDataSetChanged redraws every row so that the previously selected label is
                // cleared.
                selectedType = type;
                notifyDataSetChanged();
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    /**
     * A null or empty list leaves selectedType at its previous value, even though no row then
     * matches it.
     */
    public void setTypes(List<String> types) {
        this.types.clear();
        if (types != null) {
            if (!types.isEmpty()) {
                selectedType = types.get(0);
            }
            this.types.addAll(types);
        }
        notifyDataSetChanged();
    }

    protected class Holder extends RecyclerView.ViewHolder {
        TextView typeView;

        public Holder(View itemView) {
            super(itemView);
            typeView = (TextView) itemView.findViewById(R.id.et_tag);
        }
    }
}
