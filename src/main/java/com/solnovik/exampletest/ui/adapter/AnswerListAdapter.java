/*
 * Adapter for one question's options, each drawn by an AnswerLayout and labelled by
 * getAnswerIndex. setData copies the options of a BaseTopicalInfo; showResult and showChoose store
 * an answer and redraw all rows, with the result view taking precedence once both flags are on.
 * Option taps go to the inherited listener, and binding reports labels through showCorrect when
 * that listener is an AnswerClickListener.
 */
package com.solnovik.exampletest.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.ui.training.bean.BaseTopicalChoiceList;
import com.solnovik.exampletest.ui.training.bean.BaseTopicalInfo;
import com.solnovik.exampletest.widget.AnswerLayout;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：AnswerListAdapter
 * 选项 适配器
 *
 */
public class AnswerListAdapter extends BaseItemClickAdapter<BaseTopicalChoiceList, AnswerListAdapter.Holder> {
    private boolean showResult = false;
    /*
     * 是否显示 选项 添加  click事件
     */
    private boolean showChoose = false;
    private final List<BaseTopicalChoiceList> list = new ArrayList<>();
    private BaseTopicalInfo singleMultipleChoiceTopic;
    /**
     * Answer shared by both modes; each later call to showResult or showChoose replaces it.
     */
    private BaseTopicalChoiceList mAnswer;

    /**
     * The topic must be non-null; a null choice list leaves the adapter empty.
     */
    public void setData(BaseTopicalInfo baseTopicalInfo) {
        this.singleMultipleChoiceTopic = baseTopicalInfo;
        List<BaseTopicalChoiceList> choiceList = baseTopicalInfo.getChoiceList();
        list.clear();
        if (choiceList != null) {
            list.addAll(choiceList);
        }
        notifyDataSetChanged();
    }

    /**
     * Accepts null and turns result mode on; no method here turns either flag off again.
     */
    public void showResult(BaseTopicalChoiceList result) {
        showResult = true;
        mAnswer = result;
        notifyDataSetChanged();
    }

    public void showChoose(BaseTopicalChoiceList result) {
        // A null answer is ignored and leaves the previous mode and answer in place.
        if (result == null) {
            return;
        }
        showChoose = true;
        this.mAnswer = result;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(new AnswerLayout(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        BaseTopicalChoiceList choiceList = list.get(position);
        holder.answerLayout.initAnswer(getAnswerIndex(position), choiceList);
        if (showResult) {
            holder.answerLayout.showResult(singleMultipleChoiceTopic, mAnswer);
        } else if(showChoose) {
            // Highlights only the row whose option equals the stored answer.
            holder.answerLayout.choice(choiceList.equals(mAnswer));
        }
        // Because list is a copy of this same choice list, the test holds for every row unless the
        // topic's list changed after setData, so showCorrect fires for each bound row.
        if (singleMultipleChoiceTopic.getChoiceList().get(position).equals(choiceList)) {
            if (listener != null) {
                if (listener instanceof AnswerClickListener) {
                    ((AnswerClickListener) listener).showCorrect(getAnswerIndex(position));
                }
            }
        }
    }

    private String getAnswerIndex(int position) {
        try {
            // An index past the end of the letter array throws and falls back to the decimal
            // position.
            return Constants.UPPERCASE_LETTER[position];
        } catch (Exception e) {
            return Integer.toString(position);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected class Holder extends RecyclerView.ViewHolder {
        private final AnswerLayout answerLayout;

        public Holder(View itemView) {
            super(itemView);
            answerLayout = (AnswerLayout) itemView;
            answerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        // Skips taps while the row has no adapter position, such as during
                        // removal, so list.get is never given -1.
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        BaseTopicalChoiceList choiceList = list.get(position);
                        listener.onMyItemClick(choiceList);
                    }
                }
            });
        }
    }

    public abstract static class AnswerClickListener implements MyClickListener<BaseTopicalChoiceList> {
        @Override
        public void onMyItemLongClick(BaseTopicalChoiceList data) {
        }

        public abstract void showCorrect(String answerIndex);
    }
}
