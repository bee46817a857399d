/*
 * Shows a multi-select list of names, where each row displays a string and a check state. A tap
 * toggles that string in selectedList, tells the inherited listener and redraws just that row.
 * Selection is kept by value, so equal strings share one check state.
 */
package com.solnovik.exampletest.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;

import java.util.ArrayList;
import java.util.List;

public class ShareToKbListAdapter extends BaseItemClickAdapter<String, ShareToKbListAdapter.Holder> {
    private List<String> list = new ArrayList<>();
    /**
     * Holds the chosen names in tap order. getSelectedList returns this live list, and setData
     * empties it.
     */
    private List<String> selectedList = new ArrayList<>();

    /**
     * Selections are cleared before the names are replaced, so no name from the old data stays
     * selected.
     */
    public void setData(List<String> list) {
        this.selectedList.clear();
        this.list.clear();
        if (list != null)
            this.list.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kb_list, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final String bean = list.get(position);
        holder.name.setText(bean);
        // contains compares by equals, so a duplicate name shows checked whenever any equal name
        // is selected.
        holder.ivChoose.setSelected(selectedList.contains(bean));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<String> getSelectedList() {
        return selectedList;
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView ivChoose;
        private final ImageView userIcon;
        private final TextView name;

        public Holder(@NonNull View itemView) {
            super(itemView);
            this.ivChoose = itemView.findViewById(R.id.iv_choose);
            this.userIcon = itemView.findViewById(R.id.iv_course_icon);
            this.name = itemView.findViewById(R.id.tv_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Toggles the name: remove drops the first equal string, and add appends. The listener
            // gets the name whether it was just selected or cleared. notifyItemChanged redraws
            // only this row.
            String bean = list.get(getAdapterPosition());
            if (selectedList.contains(bean))
                selectedList.remove(bean);
            else
                selectedList.add(bean);
            if (listener != null)
                listener.onMyItemClick(bean);
            notifyItemChanged(getAdapterPosition());
        }
    }
}
