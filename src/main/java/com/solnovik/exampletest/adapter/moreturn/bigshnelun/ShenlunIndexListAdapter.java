/*
 * Shows the answer options of one judged essay question, each in an answer layout labelled by its
 * list position. Every bind draws the option's selected state, and in multi-select mode it also
 * asks the layout to show that option's result. setMultiSelect only changes the flag and does not
 * refresh any rows, so rows already on screen keep their old look until the adapter is notified.
 */
package com.solnovik.exampletest.adapter.moreturn.bigshnelun;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.moreTurn.bigshenlun.activity.bean.ShenlunFirstBean;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.widget.XinCe_AnswerLayout;

import java.util.List;

public class ShenlunIndexListAdapter extends BaseQuickAdapter<ShenlunFirstBean.DataBean.JudgeBean.OptionListBean, ShenlunIndexListAdapter.AnswerHolder> {
    private Context context;
    private boolean isMultiSelect;

    public ShenlunIndexListAdapter(int layoutResId, @Nullable List<ShenlunFirstBean.DataBean.JudgeBean.OptionListBean> data, Context context, boolean isMultiSelect) {
        super(layoutResId, data);
        this.context = context;
        this.isMultiSelect = isMultiSelect;
    }


    /**
     * Looks up the answer layout once, when the holder is created, so each bind can reuse it.
     */
    protected class AnswerHolder extends BaseViewHolder {
        private final XinCe_AnswerLayout answerLayout;

        public AnswerHolder(View view) {
            super(view);
            answerLayout = ((XinCe_AnswerLayout) view.findViewById(R.id.xince_answerLayout));
        }
    }

    @Override
    protected void convert(final ShenlunIndexListAdapter.AnswerHolder helper, ShenlunFirstBean.DataBean.JudgeBean.OptionListBean item) {
        // The row's layout position picks the option label. The list must therefore hold no more
        // options than ApiConstants.OPTION_LABELS has entries, or the array lookup throws.
        helper.answerLayout.setShenlunOption(ApiConstants.OPTION_LABELS[helper.getLayoutPosition()], item);
        // In multi-select mode a result is shown for every option, and the selected flag tells the
        // layout whether this option was chosen.
        if (isMultiSelect) {
            if (item.isSelected()) {
                helper.answerLayout.setOptionSelected(true);
                helper.answerLayout.showShenlunResult(item, true);
            } else {
                helper.answerLayout.setOptionSelected(false);
                helper.answerLayout.showShenlunResult(item, false);
            }
        } else {
            // Single-select mode only marks the choice and shows no result.
            if (item.isSelected()) {
                helper.answerLayout.setOptionSelected(true);
            } else {
                helper.answerLayout.setOptionSelected(false);
            }

        }
    }

    public void setMultiSelect(boolean isMultiSelect) {
        this.isMultiSelect = isMultiSelect;
    }


}
