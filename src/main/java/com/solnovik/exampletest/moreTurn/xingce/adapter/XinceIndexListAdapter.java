/*
 * Renders the option rows of one question, each into an answer-layout widget found once per row by
 * the holder. Every bind labels the row with a letter taken from its position. It then sets the
 * chosen state and, in review mode, the result mark. Last, it sets the exception display from the
 * option's clock flag.
 */
package com.solnovik.exampletest.moreTurn.xingce.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean;
import com.solnovik.exampletest.widget.XinCe_AnswerLayout;

import java.util.List;

public class XinceIndexListAdapter extends
        BaseQuickAdapter<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.OptionListBean, XinceIndexListAdapter.AnswerHolder> {
    private Context context;
    /**
     * Fixed at construction, so switching between answering and review needs a new adapter.
     */
    private boolean showAnswer;//是否显示答案

    public XinceIndexListAdapter(int layoutResId,
                                 @Nullable List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.OptionListBean> data,
                                 Context context,
                                 boolean showAnswer) {
        super(layoutResId, data);
        this.context = context;
        this.showAnswer = showAnswer;
    }

    @Override
    protected void convert(AnswerHolder helper,
                           XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.OptionListBean item) {
        // The label is picked by layout position, so row 0 gets the first entry of
        // UPPERCASE_LETTER. There must not be more options than that array has entries.
        helper.answerLayout.initAnswer(Constants.UPPERCASE_LETTER[helper.getLayoutPosition()], item);
        // Each branch sets the chosen state both ways, so a recycled row never keeps a previous
        // option's highlight.
        if (showAnswer) {
            if (item.isSelected()) {
                helper.answerLayout.choice(true);
                // In review mode showResult receives the same flag as the selection, so selected
                // and unselected options are marked differently.
                helper.answerLayout.showResult(item, true);
            } else {
                helper.answerLayout.choice(false);
                helper.answerLayout.showResult(item, false);
            }
        } else {
            if (item.isSelected()) {
                helper.answerLayout.choice(true);
            } else {
                helper.answerLayout.choice(false);
            }
        }
        // Called in both cases so the exception mark is cleared as well as set on reused rows.
        if (item.isClock()) {
            helper.answerLayout.showException(item, true);
        } else {
            helper.answerLayout.showException(item, false);
        }
    }

    /**
     * Caches the answer layout so convert does not repeat the lookup on each bind.
     */
    protected class AnswerHolder extends BaseViewHolder {

        private final XinCe_AnswerLayout answerLayout;

        public AnswerHolder(View view) {
            super(view);
            answerLayout = view.findViewById(R.id.xince_answerLayout);
        }
    }
}
