/*
 * Binds the options of a wrong-question practice item into answer layouts, each labelled with an
 * uppercase letter by row position. The item's own selected state is passed through. When
 * showAnswer, set at construction, is true, the row shows its result; otherwise it shows only
 * whether the option is chosen.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.wrong.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList;
import com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.widget.XinCe_AnswerLayout;

import java.util.List;

/**
 * 功能：考试 答案列表
 */
public class WrongPracticeAdapter extends BaseQuickAdapter<WrongPracticeList.DataBean.TpOptionsResultBean, WrongPracticeAdapter.AnswerHolder> {

    private Context context;
    private boolean showAnswer;


    public WrongPracticeAdapter(int layoutResId, @Nullable List<WrongPracticeList.DataBean.TpOptionsResultBean> data, Context context, boolean showAnswer) {
        super(layoutResId, data);
        this.context = context;
        this.showAnswer = showAnswer;
    }

    @Override
    protected void convert(AnswerHolder helper, WrongPracticeList.DataBean.TpOptionsResultBean item) {

        // The row position indexes Constants.UPPERCASE_LETTER, so the option count must stay
        // within that array's length.
        helper.answerLayout.initAnswer(Constants.UPPERCASE_LETTER[helper.getLayoutPosition()], item);

        //判断是否已选中
        if (item.isSelected()) {
            if (showAnswer) {
                //考试完成 展示答案 以及 正错情况
                helper.answerLayout.showResult(item, true);
            } else {
                //考试未完成 展示用户已选答案情况
                helper.answerLayout.choice(true);
            }
        } else {
            if (showAnswer) {
                //考试完成 展示答案 以及 正错情况
                helper.answerLayout.showResult(item, false);
            } else {
                //考试未完成 展示用户已选答案情况
                helper.answerLayout.choice(false);
            }
        }

    }


    /**
     * Caches the answer layout; the cast states the expected view type.
     */
    protected class AnswerHolder extends BaseViewHolder {

        private final XinCe_AnswerLayout answerLayout;

        public AnswerHolder(View itemView) {
            super(itemView);
            this.answerLayout = (XinCe_AnswerLayout) itemView.findViewById(R.id.xince_answerLayout);
        }
    }


}
