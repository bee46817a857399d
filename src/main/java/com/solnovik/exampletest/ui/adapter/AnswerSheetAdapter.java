/*
 * Answer-sheet adapter that shows one window of a full question list as numbered circles. setData
 * keeps the whole list in original and copies the slice from start to end chosen by an
 * AnswerSheetIndex into list; setIndex re-slices original without new data. Each circle shows its
 * question number and a background for unanswered, wrong once results are on, or answered.
 */
package com.solnovik.exampletest.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.training.bean.BaseTopicalInfo;
import com.solnovik.exampletest.ui.training.bean.debug.AnswerSheetIndex;
import com.solnovik.exampletest.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：AnswerSheetAdapter
 *
 */
public class AnswerSheetAdapter extends BaseItemClickAdapter<BaseTopicalInfo, AnswerSheetAdapter.Holder> {
    private final List<BaseTopicalInfo> list = new ArrayList<>();
    private final List<BaseTopicalInfo> original = new ArrayList<>();
    private boolean showResult;
    /**
     * Index in original of the first shown question, added to positions to get question numbers.
     */
    private int start;

    public void setData(List<BaseTopicalInfo> list, AnswerSheetIndex answerSheetIndex) {
        original.clear();
        this.list.clear();

        // Reset first so a null index gives an empty sheet numbered from 1.
        start = 0;
        if(list != null) {
            original.addAll(list);
        }
        if (answerSheetIndex != null) {
            start = answerSheetIndex.getStart();
            // subList excludes end and throws IndexOutOfBoundsException if start or end fall
            // outside original or start exceeds end; addAll copies the slice's elements into list.
            this.list.addAll(original.subList(answerSheetIndex.getStart(), answerSheetIndex.getEnd()));
        }
        LogUtil.e("devuser", new Gson().toJson(this.list));
        notifyDataSetChanged();
    }

    public void showResult(boolean result) {
        showResult = result;
        notifyDataSetChanged();
    }

    /**
     * Uses original from the last setData; a null index shows nothing.
     */
    public void setIndex(AnswerSheetIndex answerSheetIndex) {
        list.clear();

        start = 0;
        if (answerSheetIndex != null) {
            start = answerSheetIndex.getStart();
            list.addAll(original.subList(answerSheetIndex.getStart(), answerSheetIndex.getEnd()));
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer_sheet, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The label is a 1-based question number: with start 20, position 0 shows 21.
        BaseTopicalInfo info = list.get(position);
        ((TextView) holder.itemView).setText(String.valueOf(position + start + 1));
        holder.itemView.setSelected(info.getChoiceAnswer() != null);
        // A null answer is tested first, so equals is only called on an actual answer; a wrong
        // answer turns red only while showResult is true, otherwise answered rows are blue.
        if (info.getChoiceAnswer() == null) {
            holder.itemView.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.gray_ee_oval));
        } else if (showResult && !info.getChoiceAnswer().equals(info.getCorrectAnswer())) {
            holder.itemView.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.red_oval));
        } else {
            holder.itemView.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.blue_oval));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        // Position is within the visible slice, so list.get returns the shown
                        // question rather than indexing original.
                        listener.onMyItemClick(list.get(position));
                    }
                }
            });
        }
    }
}
