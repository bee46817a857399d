/*
 * Fills an answer-sheet grid where each item's root view is a TextView showing the item's display
 * number on an oval background chosen from its answer state. The showCorrectness flag, fixed at
 * construction, picks one of two colour schemes.
 */
package com.solnovik.exampletest.ui.mockexam.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.mockexam.TopicListBean;

import java.util.List;

public class MockAnswerSheetAdapter extends BaseQuickAdapter<TopicListBean, BaseViewHolder> {
    //是否按答对、答错区分显示颜色
    private boolean showCorrectness;

    /**
     * showCorrectness is set only here, so switching schemes needs a new adapter.
     */
    public MockAnswerSheetAdapter(int layoutResId, @Nullable List<TopicListBean> data, boolean showCorrectness) {
        super(layoutResId, data);
        this.showCorrectness = showCorrectness;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TopicListBean item) {
        // The cast assumes the item layout's root is a TextView; any other root throws
        // ClassCastException.
        TextView textView = (TextView) helper.itemView;
        // Appending "" turns the int into its decimal text, so 12 becomes "12".
        textView.setText(item.getShowNumber()+"");
        // Every branch sets both background and text colour, because a recycled view would
        // otherwise keep the previous item's look.
        if (showCorrectness) {
            //区分对错
            if (item.isSelected()) {
                if (item.isSelect_true()) {
                    //蓝色
                    helper.itemView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.blue_oval));
                } else {
                    //红色
                    helper.itemView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.red_oval));
                }
                helper.setTextColor(R.id.text,Color.WHITE);
            } else {
                //灰色
                helper.itemView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.gray_ee_oval));
                helper.setTextColor(R.id.text,Color.BLACK);
            }
        } else {
            //不区分对错
            if (item.isSelected()) {
                helper.setTextColor(R.id.text,Color.WHITE);
                helper.itemView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.blue_oval));
            } else {
                helper.itemView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.gray_ee_oval));
                helper.setTextColor(R.id.text,Color.BLACK);
            }
        }
    }
}
