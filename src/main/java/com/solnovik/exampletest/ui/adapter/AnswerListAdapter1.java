/*
 * Option adapter built from a list of option lists that uses only the first inner list: its size
 * is the row count and getItemViewType stores it in questionDataBeanList. Every row is typed 0 and
 * gets a new AnswerLayout1. showResult and showChoose store a flag and an answer, then redraw all
 * rows.
 */
package com.solnovik.exampletest.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.ui.training.bean.BaseTopicalChoiceList;
import com.solnovik.exampletest.ui.training.bean.BaseTopicalInfo;
import com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.bean.XinCe_BasicTopic;
import com.solnovik.exampletest.widget.AnswerLayout1;
import com.solnovik.exampletest.widget.recycleview.MyClickListener;

import java.util.List;

/**
 * describe：AnswerListAdapter
 * 选项 适配器
 *
 */
public class AnswerListAdapter1 extends BaseItemClickAdapter<BaseTopicalChoiceList, AnswerListAdapter1.Holder> {
    private boolean showResult = false;
    /*
     * 是否显示 选项 添加  click事件
     */
    private boolean showChoose = false;
    private BaseTopicalInfo singleMultipleChoiceTopic;
    private BaseTopicalChoiceList mAnswer;
    /**
     * Stored as given; it must be non-null because getItemCount reads its size.
     */
    private List<List<XinCe_BasicTopic.DataBean.QuestionDataBean>> lists;
    /**
     * Set as a side effect of getItemViewType, so it stays null until the RecyclerView first asks
     * for a view type.
     */
    private List<XinCe_BasicTopic.DataBean.QuestionDataBean> questionDataBeanList;
    /**
     * View-type values; onCreateViewHolder handles only Item0.
     */
    private static final int Item0 = 0;
    private static final int Item1 = 1;
    private static final int Item2 = 2;
    private static final int Item3 = 3;
    private static final int Item4 = 4;

    public AnswerListAdapter1(List<List<XinCe_BasicTopic.DataBean.QuestionDataBean>> lists) {
        this.lists = lists;
    }

    public void showResult(BaseTopicalChoiceList result) {
        showResult = true;
        mAnswer = result;
        notifyDataSetChanged();
    }

    public void showChoose(BaseTopicalChoiceList result) {
        // A null answer is ignored and leaves the current state unchanged.
        if (result == null) {
            return;
        }
        showChoose = true;
        this.mAnswer = result;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Besides returning the type, this stores the first inner list. Every position gets type 0
        // while lists is non-empty.
        if (lists.size() > 0) {
            questionDataBeanList = lists.get(0);
            return 0;
        }
        // Reached only when lists is empty, but getItemCount is then 0, so the RecyclerView asks
        // for no types.
        return super.getItemViewType(position);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than Item0 yields null; getItemViewType only produces 0 while rows exist.
        switch (viewType) {
            case Item0:
                return new Holder(new AnswerLayout1(parent.getContext()));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        holder.getItemViewType();
    }

    private String getAnswerIndex(int position) {
        try {
            // Out-of-range positions throw and fall back to the decimal position.
            return Constants.UPPERCASE_LETTER[position];
        } catch (Exception e) {
            return Integer.toString(position);
        }
    }

    @Override
    public int getItemCount() {
        // Size of the first inner list, or zero when there are no inner lists.
        return lists.size() > 0 ? lists.get(0).size() : 0;
    }

    protected class Holder extends RecyclerView.ViewHolder {
        private final AnswerLayout1 answerLayout;

        public Holder(View itemView) {
            super(itemView);
            // The cast requires onCreateViewHolder to pass an AnswerLayout1 as itemView.
            answerLayout = (AnswerLayout1) itemView;
            answerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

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
