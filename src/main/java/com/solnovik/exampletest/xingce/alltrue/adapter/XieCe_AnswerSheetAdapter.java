/*
 * Draws one answer-sheet cell per question: the item view, which must be a TextView, shows the
 * display number over a coloured oval. With showAnswer off, answered questions are blue with white
 * text and unanswered ones grey with black. With it on, answered ones are blue when correct and
 * red when wrong.
 */
package com.solnovik.exampletest.xingce.alltrue.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;

import java.util.List;

public class XieCe_AnswerSheetAdapter extends BaseQuickAdapter<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean, BaseViewHolder> {
    /**
     * Fixed at construction, with no setter shown, so switching modes means building a new
     * adapter.
     */
    private boolean showAnswer;

    public XieCe_AnswerSheetAdapter(int layoutResId,
                                    @Nullable List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> data,
                                    boolean showAnswer) {
        super(layoutResId, data);
        this.showAnswer = showAnswer;
    }

    @Override
    protected void convert(BaseViewHolder helper, XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean item) {
        ((TextView) helper.itemView).setText(item.getShowNumber()+"");
        if (showAnswer) {
            if (item.isSelected()) {
                // Correctness is checked only for answered questions; an unanswered one stays grey
                // in answer mode rather than being shown as wrong.
                if (item.isSelect_true()) {
                    helper.itemView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.blue_oval));
                } else {
                    helper.itemView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.red_oval));
                }
                helper.setTextColor(R.id.text, Color.WHITE);
            } else {
                helper.itemView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.gray_ee_oval));
                helper.setTextColor(R.id.text, Color.BLACK);
            }
        } else {
            if (item.isSelected()) {//已作答
                helper.setTextColor(R.id.text, Color.WHITE);
                helper.itemView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.blue_oval));
            } else {
                helper.itemView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.gray_ee_oval));
                helper.setTextColor(R.id.text, Color.BLACK);
            }
        }

    }
}
