/*
 * Adapter for one question's options, each drawn by an AnswerLayout1 and labelled by
 * getAnswerIndex. Rows come from the option list given to the constructor or replaced by
 * showChoose, while correct_id holds the ids of the correct options. Binding marks options in
 * correct_id with choice(true) and chosen ones outside it with showError, and a tap reports the
 * row position to an optional OnItemClickListener.
 */
package com.solnovik.exampletest.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.bean.XinCe_BasicTopic;
import com.solnovik.exampletest.widget.AnswerLayout1;

import java.util.List;

/**
 * describe：AnswerListAdapter
 * 选项 适配器
 *
 */
public class AnswerListAdapter2 extends BaseItemClickAdapter<XinCe_BasicTopic.DataBean.QuestionDataBean.TpOptionsResultBean, AnswerListAdapter2.Holder> {
    private boolean showResult = false;
    /*
     * 是否显示 选项 添加  click事件
     */
    private boolean showChoose = false;
    private XinCe_BasicTopic.DataBean.QuestionDataBean questionDataBean;
    private XinCe_BasicTopic.DataBean.QuestionDataBean.TpOptionsResultBean tpOptionsResultBean;
    private List<XinCe_BasicTopic.DataBean.QuestionDataBean.TpOptionsResultBean> questionDataBeanList;
    /**
     * Must be non-null, since every bind iterates it.
     */
    private List<String> correct_id;
    private static final int Item0 = 0;
    private static final int Item1 = 1;
    private static final int Item2 = 2;
    private static final int Item3 = 3;
    private static final int Item4 = 4;

    public AnswerListAdapter2(List<XinCe_BasicTopic.DataBean.QuestionDataBean.TpOptionsResultBean> questionDataBeanList, List<String> correct_id) {
        this.questionDataBeanList = questionDataBeanList;
        this.correct_id = correct_id;
    }

    /**
     * Stores the question and redraws, but the rows still come from questionDataBeanList.
     */
    public void setData(XinCe_BasicTopic.DataBean.QuestionDataBean questionDataBeans) {
        this.questionDataBean = questionDataBeans;
        questionDataBeans.getTp_options_result();
        notifyDataSetChanged();
    }

    public void showResult(XinCe_BasicTopic.DataBean.QuestionDataBean.TpOptionsResultBean result) {
        showResult = true;
        tpOptionsResultBean = result;
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored; otherwise it replaces the rows, so the item count follows the new
     * list.
     */
    public void showChoose(List<XinCe_BasicTopic.DataBean.QuestionDataBean.TpOptionsResultBean> result) {
        if (result == null) {
            return;
        }
        showChoose = true;
        questionDataBeanList = result;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(new AnswerLayout1(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        XinCe_BasicTopic.DataBean.QuestionDataBean.TpOptionsResultBean bean = questionDataBeanList.get(position);
        holder.answerLayout.initAnswer(getAnswerIndex(position), bean);
        // Reattached on every bind; getLayoutPosition is read at tap time so it matches the row's
        // current place.
        holder.answerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.getLayoutPosition());
                }
            }
        });
        // Marks the option as correct whether or not it was chosen; e.g. with correct_id ["b"] the
        // option with id "b" gets choice(true) even when unanswered, while a chosen "c" gets
        // showError below.
        for (int i = 0; i < correct_id.size(); i++) {
            if (questionDataBeanList.get(position).getId_().equals(correct_id.get(i))) {
                holder.answerLayout.choice(true);
            }
        }
        // A chosen option whose id is in correct_id calls choice(true). Any other chosen option
        // calls showError.
        if (questionDataBeanList.get(position).isChoosed()) {
            if (correct_id.contains(questionDataBeanList.get(position).getId_())) {
                holder.answerLayout.choice(true);
            } else {
                holder.answerLayout.showError();
            }
        }
    }

    private String getAnswerIndex(int position) {
        // Out-of-range positions throw and fall back to the decimal position.
        try {
            return Constants.UPPERCASE_LETTER[position];
        } catch (Exception e) {
            return Integer.toString(position);
        }
    }

    @Override
    public int getItemCount() {
        // Null-safe count; a null option list shows no rows.
        return questionDataBeanList != null ? questionDataBeanList.size() : 0;
    }

    protected class Holder extends RecyclerView.ViewHolder {
        private final AnswerLayout1 answerLayout;

        public Holder(View itemView) {
            super(itemView);
            answerLayout = (AnswerLayout1) itemView;
        }
    }

    /**
     * Public field as well as setter; while it is null, taps are ignored.
     */
    public OnItemClickListener onItemClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives only the tapped row's position, not the option itself.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
