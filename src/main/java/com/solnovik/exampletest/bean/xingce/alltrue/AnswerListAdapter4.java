/*
 * Renders one topic's options as rows of XinCe_AnswerLayout. Each row gets a label from its
 * position, a selected or unselected mark, and a struck-through or normal state. When the adapter
 * was built with showAnswer, each row also shows the option's result. AnswerHolder looks up the
 * layout once per row view, convert pushes the option's state into it, and picture taps inside a
 * row go to whatever ItemClickListener is set at tap time.
 */
package com.solnovik.exampletest.bean.xingce.alltrue;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.click2.ItemClickListener;
import com.solnovik.exampletest.widget.XinCe_AnswerLayout;

import java.util.List;

public class AnswerListAdapter4 extends BaseQuickAdapter<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean, AnswerListAdapter4.AnswerHolder> {
    private  ItemClickListener onPictureClickListener;
    /**
     * Fixed at construction and has no setter, so switching between plain rows and answer-showing
     * rows needs a new adapter.
     */
    private boolean showAnswer;
    public AnswerListAdapter4(int layoutResId, @Nullable List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean> data,boolean showAnswer) {
        super(layoutResId, data);
        this.showAnswer = showAnswer;
    }

    public ItemClickListener getOnPictureClickListener() {
        return onPictureClickListener;
    }

    public void setOnPictureClickListener(ItemClickListener onPictureClickListener) {
        this.onPictureClickListener = onPictureClickListener;
    }

    @Override
    protected void convert(AnswerHolder helper, XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean.OptionListBean item) {
        // The label is indexed by layout position, so option 0 gets INDEX_LABELS[0]; the label
        // array must have at least as many entries as there are options.
        helper.answerLayout.setXinCeDetailOption(ApiConstants.INDEX_LABELS[helper.getLayoutPosition()], item);
        // Every branch sets selection explicitly to true or false, so a recycled row never keeps
        // the previous option's state.
        if(showAnswer)
        {

            if (item.isSelected()){
                helper.answerLayout.setOptionSelected(true);
                helper.answerLayout.showXinCeDetailResult(item,true);
            }else {
                helper.answerLayout.setOptionSelected(false);
                helper.answerLayout.showXinCeDetailResult(item,false);
            }

        }else {
            if(item.isSelected()){
                helper.answerLayout.setOptionSelected(true);
            }else {
                helper.answerLayout.setOptionSelected(false);
            }
        }
        // The strike state is likewise set both ways, so a reused row does not stay struck through
        // after showing a struck option.
        if (item.isClock()){
            helper.answerLayout.setStrikeXinCeDetailOption(item,true);
        }else {
            helper.answerLayout.setStrikeXinCeDetailOption(item,false);
        }

            // A fresh listener is attached on every bind and reads the field only when tapped, so
            // a listener set after binding still applies, and taps are dropped while it is null.
            helper.answerLayout.setOnPictureClickListener(new XinCe_AnswerLayout.OnPictureClickListener() {
            @Override
            public void onItemClick(String path) {
                if(onPictureClickListener!=null)
                {
                    onPictureClickListener.onItemClick(path);
                }
            }
        });

    }

    public class AnswerHolder extends BaseViewHolder {

        private final XinCe_AnswerLayout answerLayout;

        public AnswerHolder(View itemView) {
            super(itemView);
            // The row layout must contain a view with this id, or answerLayout is null and convert
            // fails on its first call.
            answerLayout = itemView.findViewById(R.id.xince_answerLayout);

        }
    }
}
