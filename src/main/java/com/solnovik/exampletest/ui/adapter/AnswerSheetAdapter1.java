/*
 * Shows one page of an answer sheet as a grid of numbered circles, one for each question in the
 * list given to the constructor. Each cell's number is offset by the tab index times 20. Its
 * background is blue when the question is marked selected and gray otherwise. Taps go to the
 * OnItemClickListener set through setOnItemClickListener, not to the base class's MyClickListener,
 * and with none set a tap does nothing.
 */
package com.solnovik.exampletest.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.bean.XinCe_BasicTopic;

import java.util.List;

/**
 * 本类是答题卡的适配类
 **/

public class AnswerSheetAdapter1 extends BaseItemClickAdapter<XinCe_BasicTopic.DataBean.QuestionDataBean, AnswerSheetAdapter1.Holder> {

    /**
     * The caller's list is held as is, so edits made to it elsewhere appear only after the caller
     * notifies the adapter; it must not be null, since getItemCount reads its size.
     */
    private List<XinCe_BasicTopic.DataBean.QuestionDataBean> questionDataBeanList; // 存储滿欠答題卡的題目本身
    /**
     * Page index used only to offset the numbers shown, which assumes 20 questions per page.
     */
    private int currentTab; // 记录切换答題卡时的tab位置
    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClickitem(XinCe_BasicTopic.DataBean.QuestionDataBean questionDataBean, int pos);
    }

    public AnswerSheetAdapter1(List<XinCe_BasicTopic.DataBean.QuestionDataBean> questionDataBeanList, int currentTab) {
        this.questionDataBeanList = questionDataBeanList;
        this.currentTab = currentTab;
    }

    @Override
    public AnswerSheetAdapter1.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer_sheet, parent, false));

    }

    @Override
    public void onBindViewHolder(AnswerSheetAdapter1.Holder holder, final int position) {

        // The inflated root is cast straight to TextView, so item_answer_sheet's root must be one;
        // the label is page-wide, e.g. currentTab 2 and position 3 show 2*20+3+1 = 44.
        final XinCe_BasicTopic.DataBean.QuestionDataBean questionDataBean = questionDataBeanList.get(position);

        ((TextView) holder.itemView).setText((currentTab * 20 + position + 1) + "");

        if (questionDataBean.isSelected()) {
            holder.itemView.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.blue_oval));
        } else {
            holder.itemView.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.gray_ee_oval));
        }
        // The position passed on is the one captured at bind time, so it can be stale if rows move
        // without a rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickitem(questionDataBean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return questionDataBeanList.size();
    }

    protected class Holder extends RecyclerView.ViewHolder {

        public Holder(View itemView) {
            super(itemView);
        }
    }

    public AnswerSheetAdapter1.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(AnswerSheetAdapter1.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
