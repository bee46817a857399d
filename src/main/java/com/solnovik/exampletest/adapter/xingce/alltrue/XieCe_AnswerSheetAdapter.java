/*
 * Draws an answer-sheet grid in which each cell shows a question's display number on an oval
 * background. With showColors on, answered questions are blue when correct and red otherwise; with
 * it off, every answered question is blue. Unanswered questions are gray with black text in both
 * modes, and answered ones get white text.
 */
package com.solnovik.exampletest.adapter.xingce.alltrue;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;

import java.util.List;

public class XieCe_AnswerSheetAdapter extends BaseQuickAdapter<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean, BaseViewHolder> {
    /**
     * Fixed at construction; it chooses whether cells show correct and wrong answers or only
     * answered and unanswered.
     */
    private boolean showColors;

    public XieCe_AnswerSheetAdapter(int layoutResId, @Nullable List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> data, boolean show) {
        super(layoutResId, data);
        this.showColors = show;
    }

    @Override
    protected void convert(BaseViewHolder helper, XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean item) {
        ((TextView) helper.itemView).setText(item.getShowNumber() + "");
        if (showColors) {
            if (item.isSelected()) {
                // Only answered questions are checked for correctness; an unanswered one stays
                // gray whatever isSelect_true returns.
                if (item.isSelect_true()) {
                    helper.itemView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.blue_oval));
                } else {
                    helper.itemView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.red_oval));
                }
                // The colors are ARGB values: 0xffffffff is opaque white and 0xff000000 is opaque
                // black.
                helper.setTextColor(R.id.text, 0xffffffff);
            } else {
                helper.itemView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.gray_ee_oval));
                helper.setTextColor(R.id.text, 0xff000000);
            }
        } else {
            if (item.isSelected()) {
                //已选择    蓝色背景
                helper.setTextColor(R.id.text, 0xffffffff);
                helper.itemView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.blue_oval));
            } else {
                //未选择    灰色背景
                helper.itemView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.gray_ee_oval));
                helper.setTextColor(R.id.text, 0xff000000);
            }
        }
    }
}
