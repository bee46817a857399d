/*
 * Shows a list of titles numbered from 1 and lets the user select up to three of them. Selection
 * is stored as title strings, in the order they were chosen. A tap toggles the title, drops the
 * earliest choice when a fourth would be added, redraws every row and then reports the title to
 * the inherited listener. setData replaces the titles and also clears the selection.
 */
package com.solnovik.exampletest.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:选择题目
 */
public class LdtChooseTitleAdapter extends BaseItemClickAdapter<String, LdtChooseTitleAdapter.Holder> {

    /**
     * This is the adapter's own copy of the titles, so later changes to the list passed to setData
     * do not affect it.
     */
    private final List<String> list = new ArrayList<>();

    /**
     * The order here is the order of selection, and the list never holds more than three entries.
     */
    private final List<String> selectedList = new ArrayList<>();

    public void setData(List<String> data) {
        // The selection is cleared first, so titles chosen from an earlier data set are not kept.
        selectedList.clear();
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ldt_choose_title, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String title = list.get(position);
        // The number shown is position + 1, so the first row is labeled as item 1, written in
        // Chinese numerals.
        holder.tvTitle.setText(StringUtil.digitToChinese(position + 1) + "、" + title);
        // Titles are matched with equals, so two rows with the same text show the same selected
        // state.
        holder.ivChoose.setSelected(selectedList.contains(title));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<String> getSelectedList() {
        // This returns the live list, so changes the caller makes also change what the adapter
        // shows as selected.
        return selectedList;
    }

    protected class Holder extends RecyclerView.ViewHolder {

        private final TextView tvTitle;
        private final View ivChoose;

        public Holder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            ivChoose = itemView.findViewById(R.id.iv_choose);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    // A row that is being removed or re-laid out has no position, and the tap is
                    // ignored.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    String title = list.get(position);
                    if (selectedList.contains(title)) {
                        selectedList.remove(title);
                    } else {
                        // This caps the selection at three. For example, with A, B and C selected,
                        // tapping D removes A and leaves B, C, D.
                        if (selectedList.size() >= 3) {
                            selectedList.remove(0);
                        }
                        selectedList.add(title);
                    }
                    // A full refresh is used because the removed title can be on any row.
                    notifyDataSetChanged();

                    if (listener != null) {
                        // The listener is called both when a title is selected and when it is
                        // deselected.
                        listener.onMyItemClick(title);
                    }
                }
            });
        }
    }
}
