/*
 * Draws the answer-sheet grid, where each cell's root view is a TextView showing the question's
 * display number. Its background and text colour come from three inputs: the review flag, whether
 * the question was answered, and whether that answer was right. Each bind sets both background and
 * colour, so recycled cells carry nothing over.
 */
package com.solnovik.exampletest.moreTurn.xingce.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean;

import java.util.List;

public class XingceAnswerSheetAdapter extends
        BaseQuickAdapter<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean, BaseViewHolder> {
    /**
     * Chooses between review colouring, which separates right from wrong, and plain
     * answered-or-not colouring.
     */
    private boolean showAnswer;


    public XingceAnswerSheetAdapter(int layoutResId, @Nullable List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean> data,
                                    boolean showAnswer) {
        super(layoutResId, data);
        this.showAnswer = showAnswer;
    }

    @Override
    protected void convert(BaseViewHolder helper, XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean item) {
        ((TextView) helper.itemView).setText(item.getShowNumber() + "");
        // Review mode: answered and correct gives blue with white text, answered and wrong gives
        // red with white text, and unanswered gives grey with black text.
        if (showAnswer) {
            if (item.isSelected()) {
                if (item.isSelect_true()) {
                    helper.itemView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.blue_oval));
                } else {
                    helper.itemView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.red_oval));
                }
                // Colour is applied to the child with id text, not through the itemView cast used
                // for the number.
                helper.setTextColor(R.id.text, Color.WHITE);
            } else {
                helper.itemView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.gray_ee_oval));
                helper.setTextColor(R.id.text, Color.BLACK);
            }
        } else {
            // Answering mode ignores correctness: any answered question is blue with white text,
            // otherwise grey with black.
            if (item.isSelected()) {
                helper.setTextColor(R.id.text, Color.WHITE);
                helper.itemView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.blue_oval));
            } else {
                helper.itemView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.gray_ee_oval));
                helper.setTextColor(R.id.text, Color.BLACK);
            }
        }
    }
}
