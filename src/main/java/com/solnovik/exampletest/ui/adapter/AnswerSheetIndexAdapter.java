/*
 * Lists ranges of question numbers as tabs and tracks which range is current. setData replaces the
 * contents and makes the first range current. A tap makes the tapped range current, rebinds every
 * row so that only this row shows as selected, and then reports the range to the base class's
 * MyClickListener.
 */
package com.solnovik.exampletest.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.training.bean.debug.AnswerSheetIndex;

import java.util.ArrayList;
import java.util.List;

/**
 * 本类是试题的索引列表
 **/

public class AnswerSheetIndexAdapter extends BaseItemClickAdapter<AnswerSheetIndex, AnswerSheetIndexAdapter.Holder> {

    /**
     * The current range; a null or empty list in setData clears the rows but leaves this value as
     * it was.
     */
    private AnswerSheetIndex nowAnswerSheetIndex;
    private final List<AnswerSheetIndex> list = new ArrayList<>();

    public void setData(List<AnswerSheetIndex> list) {
        this.list.clear();
        if (list != null && !list.isEmpty()) {
            this.list.addAll(list);
            nowAnswerSheetIndex = this.list.get(0);
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer_sheet_index, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        final AnswerSheetIndex answerSheetIndex = list.get(position);
        // The start value is shown plus one and the end value as is, so start 4 with end 5 shows
        // just "5", while start 20 with end 40 shows "21～40".
        if (answerSheetIndex.getStart() + 1 == answerSheetIndex.getEnd()) {
            ((TextView) holder.itemView).setText((answerSheetIndex.getStart() + 1) + "");
        } else {
            ((TextView) holder.itemView).setText((answerSheetIndex.getStart() + 1) + "\uff5e" + answerSheetIndex.getEnd());
        }
        // Selection is decided by AnswerSheetIndex.equals against the current range, not by
        // position.
        holder.itemView.setSelected(answerSheetIndex.equals(nowAnswerSheetIndex));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowAnswerSheetIndex = answerSheetIndex;
                // A full rebind is needed so the previously selected row also clears its selected
                // state.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onMyItemClick(nowAnswerSheetIndex);
                }
            }
        });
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
