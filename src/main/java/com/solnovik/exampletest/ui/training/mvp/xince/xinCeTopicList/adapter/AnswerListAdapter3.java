/*
 * Shows the answer options of one question in a RecyclerView, one AnswerLayout1 per option. Each
 * row is labelled from its position and marked selected or not by the option's isChoosed flag. A
 * tap is reported to onItemClickListener with the row's position. showChoose swaps in a new option
 * list and redraws, so selection state lives in the option objects the caller keeps.
 */
package com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.ui.adapter.BaseItemClickAdapter;
import com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.bean.XinCe_BasicTopic;
import com.solnovik.exampletest.widget.AnswerLayout1;

import java.util.List;

public class AnswerListAdapter3 extends BaseItemClickAdapter<XinCe_BasicTopic.DataBean.QuestionDataBean.TpOptionsResultBean, AnswerListAdapter3.Holder> {
    private XinCe_BasicTopic.DataBean.QuestionDataBean.TpOptionsResultBean tpOptionsResultBean;
    private static final int Item0 = 0;
    private static final int Item1 = 1;
    private static final int Item2 = 2;
    private static final int Item3 = 3;
    private static final int Item4 = 4;
    private XinCe_BasicTopic.DataBean.QuestionDataBean questionDataBean;
    public OnItemClickListener onItemClickListener;
    private List<XinCe_BasicTopic.DataBean.QuestionDataBean.TpOptionsResultBean> questionDataBeanList;
    private boolean showResult = false; // 显示结果
    private boolean showChoose = false; // 显示用户选择的答案

    public AnswerListAdapter3(List<XinCe_BasicTopic.DataBean.QuestionDataBean.TpOptionsResultBean> questionDataBeanList) {
        this.questionDataBeanList = questionDataBeanList;
    }

    public void setData(XinCe_BasicTopic.DataBean.QuestionDataBean questionDataBean) {
        this.questionDataBean = questionDataBean;
        questionDataBean.getTp_options_result();
        notifyDataSetChanged();
    }

    public void showResult(XinCe_BasicTopic.DataBean.QuestionDataBean.TpOptionsResultBean tpOptionsResultBean) {
        showResult = true;
        this.tpOptionsResultBean = tpOptionsResultBean;
        notifyDataSetChanged();
    }

    public void showChoose(List<XinCe_BasicTopic.DataBean.QuestionDataBean.TpOptionsResultBean> questionDataBeanList) {
        // A null list is ignored, so the adapter keeps its previous options rather than showing an
        // empty list.
        if (questionDataBeanList == null) return;
        showChoose = true;
        this.questionDataBeanList = questionDataBeanList;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row is an AnswerLayout1 whatever the viewType, which is what lets Holder cast
        // itemView.
        AnswerLayout1 answerLayout = new AnswerLayout1(parent.getContext());
        return new Holder(answerLayout);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        XinCe_BasicTopic.DataBean.QuestionDataBean.TpOptionsResultBean questionDataBean = questionDataBeanList.get(position);
        holder.answerLayout.initAnswer(getAnswerIndex(position), questionDataBean);
        holder.answerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // getLayoutPosition is read at click time, so the reported index follows the
                    // row even if it has moved since it was bound.
                    onItemClickListener.onItemClick(holder.getLayoutPosition());
                }
            }
        });
        // Both branches set the state because holders are recycled; without the false branch a
        // reused row would keep a previous row's selection.
        if (questionDataBeanList.get(position).isChoosed()){
            holder.answerLayout.choice(true);
        }else {
            holder.answerLayout.choice(false);
        }
    }

    private String getAnswerIndex(int position) {
        try {
            // The position indexes the letter table directly; if the table has fewer entries than
            // the list, the out-of-range access is caught and the number is shown instead, so
            // position 30 would read "30".
            return Constants.UPPERCASE_LETTER[position];
        } catch (Exception e) {
            return Integer.toString(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows, so onBindViewHolder is never reached while the list is null.
        return questionDataBeanList != null ? questionDataBeanList.size() : 0;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    protected class Holder extends RecyclerView.ViewHolder {
        private final AnswerLayout1 answerLayout;

        public Holder(View itemView) {
            super(itemView);
            answerLayout = (AnswerLayout1) itemView;
        }

    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
