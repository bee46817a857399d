/*
 * Binds answer options to rows that each hold a custom answer layout, found once in the holder
 * constructor. Each row is labelled with the uppercase letter at its layout position and marked
 * selected or not from the option's own flag. When showAnswer is on, the layout is also told to
 * show the result for that option, passing whether it was selected.
 */
package com.solnovik.exampletest.moreTurn.bigshenlun.activity.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.bean.ShenlunFirstBean;
import com.solnovik.exampletest.widget.XinCe_AnswerLayout;

import java.util.List;

public class ShenlunIndexListAdapter extends BaseQuickAdapter<ShenlunFirstBean.DataBean.JudgeBean.OptionListBean, ShenlunIndexListAdapter.AnswerHolder> {
    private Context context;
    /**
     * Chooses between the plain selection view and the result view in convert; setShowAnswer only
     * changes this flag, so rows already on screen keep their look until they are bound again.
     */
    private boolean showAnswer = false;

    public ShenlunIndexListAdapter(int layoutResId, @Nullable List<ShenlunFirstBean.DataBean.JudgeBean.OptionListBean> data, Context context, boolean showAnswer) {
        super(layoutResId, data);
        this.context = context;
        this.showAnswer = showAnswer;
    }


    @Override
    protected void convert(ShenlunIndexListAdapter.AnswerHolder helper, ShenlunFirstBean.DataBean.JudgeBean.OptionListBean item) {
        // The label comes from the layout position, so the first row gets element 0 of the letter
        // array and the second row gets element 1.
        helper.answerLayout.setShenlunOption(Constants.UPPERCASE_LETTER[helper.getLayoutPosition()], item);
        if (showAnswer) {
            if (item.isSelected()) {   // 如果是选中的选项
                helper.answerLayout.setOptionSelected(true);//勾选
                helper.answerLayout.showShenlunResult(item, true);//勾对勾
            } else {//没被选中
                helper.answerLayout.setOptionSelected(false);//没被勾选
                helper.answerLayout.showShenlunResult(item, false);//根据这个判断是否对號
            }
        } else {//未答题前
            if (item.isSelected()) {    // 如果是选中的选项
                helper.answerLayout.setOptionSelected(true);//勾选
            } else {
                helper.answerLayout.setOptionSelected(false);//未勾
            }
        }

    }

    public void setShowAnswer(boolean show) {
        showAnswer = show;
    }

    protected class AnswerHolder extends BaseViewHolder {
        private final XinCe_AnswerLayout answerLayout;

        public AnswerHolder(View view) {
            super(view);
            answerLayout = (XinCe_AnswerLayout) view.findViewById(R.id.xince_answerLayout);
        }
    }

}
