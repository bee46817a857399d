/*
 * Binds each answer option of a question into a XinCe_AnswerLayout row, labelled from
 * ApiConstants.OPTION_LABELS by its position. The showResult flag, fixed at construction, decides
 * whether each row also gets the result display for its option. In both modes the row's selected
 * look follows the option's isSelected state, and its struck-through look follows isClock. All
 * state is read from the option beans, so a row changes its look by changing its bean and
 * rebinding the row.
 */
package com.solnovik.exampletest.adapter.moreturn.xingce;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.widget.XinCe_AnswerLayout;

import java.util.List;

public class XinceIndexListAdapter extends BaseQuickAdapter<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.OptionListBean, XinceIndexListAdapter.AnswerHolder> {
    /**
     * Set once in the constructor; true puts convert into result mode, where each option's result
     * is drawn as well as its selection.
     */
    private boolean showResult;

    public XinceIndexListAdapter(int layoutResId, @Nullable List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.OptionListBean> data, boolean showResult) {
        super(layoutResId, data);
        this.showResult = showResult;
    }

    @Override
    protected void convert(AnswerHolder helper, XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean.OptionListBean item) {
        // The label is taken by layout position, so row 0 gets OPTION_LABELS[0]; the option count
        // must not exceed OPTION_LABELS.length.
        helper.answerLayout.setXingceOption(ApiConstants.OPTION_LABELS[helper.getLayoutPosition()],  item);
        if (showResult) {
            // In result mode, the second argument to showXingceResult tells the layout whether
            // this option was the selected one.
            if (item.isSelected()) {
                helper.answerLayout.setOptionSelected(true);
                helper.answerLayout.showXingceResult(item, true);
            } else {
                helper.answerLayout.setOptionSelected(false);
                helper.answerLayout.showXingceResult(item, false);
            }
        } else {
            if(item.isSelected()) {
                helper.answerLayout.setOptionSelected(true);
            }else{
                helper.answerLayout.setOptionSelected(false);
            }
        }
        // Both branches set the strike state, so a recycled row never keeps the strike of the
        // option it showed before.
        if(item.isClock()) {
            helper.answerLayout.setStrikeXingceOption(item, true);
        }else{
            helper.answerLayout.setStrikeXingceOption(item, false);
        }
    }

    /**
     * Keeps the row's XinCe_AnswerLayout found once when the holder is built, so convert does not
     * search the view tree on every bind.
     */
    protected class AnswerHolder extends BaseViewHolder {
        private final XinCe_AnswerLayout answerLayout;

        public AnswerHolder(View view) {
            super(view);
            answerLayout = view.findViewById(R.id.xince_answerLayout);
        }
    }

}
