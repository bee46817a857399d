/*
 * Binds the answer options of one parsed wrong question into answer layouts, and labels each
 * option with an uppercase letter picked by its row position. A flag fixed at construction decides
 * whether each row shows its result or only a choice state. In both cases false is passed,
 * whatever the item's selection. Picture taps inside any row are forwarded to the adapter's own
 * picture listener.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.wrong.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.common.Constants;
import com.solnovik.exampletest.widget.XinCe_AnswerLayout.OnPictureClickListener;
import com.solnovik.exampletest.ui.fragment.main.notebook.wrong.bean.WrongQuestionParsingList;
import com.solnovik.exampletest.ui.training.mvp.xince.xinCeTopicList.widget.XinCe_AnswerLayout;

import java.util.List;

/**
 * 功能：考试 答案列表
 */
public class WrongParsingAnswerListAdapter extends BaseQuickAdapter<WrongQuestionParsingList.DataBean.TpOptionsResultBean, WrongParsingAnswerListAdapter.AnswerHolder> {

    private Context context;
    private boolean showAnswer ;


    public WrongParsingAnswerListAdapter(int layoutResId, @Nullable List<WrongQuestionParsingList.DataBean.TpOptionsResultBean> data, Context context, boolean showAnswer) {
        super(layoutResId, data);
        this.context = context;
        this.showAnswer = showAnswer;
    }

    @Override
    protected void convert(AnswerHolder helper, WrongQuestionParsingList.DataBean.TpOptionsResultBean item) {

        // The letter comes from Constants.UPPERCASE_LETTER at the layout position, so row 0 gets
        // the first entry. A question with more options than that array holds throws on the extra
        // rows.
        helper.answerLayout.initAnswer(Constants.UPPERCASE_LETTER[helper.getLayoutPosition()], item);

        if (showAnswer) {
            //考试完成 展示答案 以及 正错情况
            helper.answerLayout.showResult(item, false);
        } else {
            //考试未完成 展示用户已选答案情况
            helper.answerLayout.choice(false);
        }

        // A new forwarding listener is set on each bind. It reads onPictureClickListener when
        // tapped, so a null field just drops the tap, and a listener set later is still used.
        helper.answerLayout.setOnPictureClickListener(new XinCe_AnswerLayout.OnPictureClickListener() {
            @Override
            public void onItemClick(String url) {
                if (onPictureClickListener != null) {
                    onPictureClickListener.onItemClick(url);
                }
            }
        });
    }


    public OnPictureClickListener onPictureClickListener;

    public OnPictureClickListener getOnPictureClickListener() {
        return onPictureClickListener;
    }

    public void setOnPictureClickListener(OnPictureClickListener onPictureClickListener) {
        this.onPictureClickListener = onPictureClickListener;
    }



    /**
     * Holder that caches the answer layout, so convert does not search the view tree on every
     * bind.
     */
    protected class AnswerHolder extends BaseViewHolder {

        private final XinCe_AnswerLayout answerLayout;

        public AnswerHolder(View itemView) {
            super(itemView);
            this.answerLayout = itemView.findViewById(R.id.xince_answerLayout);
        }
    }


}
