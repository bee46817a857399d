/*
 * Draws the answer sheet: one numbered circle per practice item, coloured by its state. Before
 * results are shown, answered items get a blue circle with white text and unanswered ones a gray
 * circle with black text. Once showAnswer is set, answered items turn blue if correct or red if
 * wrong, and unanswered ones stay gray.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.wrong.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList;

import java.util.List;

/**
 * 功能：  写测 答题卡
 */
public class XieCe_AnswerSheetAdapter1 extends BaseQuickAdapter<WrongPracticeList.DataBean, BaseViewHolder> {

    /**
     * Fixed at construction. This class has no setter, so moving from answering to results needs a
     * new adapter.
     */
    private boolean showAnswer;

    public XieCe_AnswerSheetAdapter1(int layoutResId, @Nullable List<WrongPracticeList.DataBean> data, boolean showAnswer) {
        super(layoutResId, data);
        this.showAnswer = showAnswer;
    }

    @Override
    protected void convert(BaseViewHolder helper, WrongPracticeList.DataBean item) {
        //设置题号
        TextView questionNumber = (TextView) helper.itemView;
        // The item's root view must itself be a TextView, or the cast above throws
        // ClassCastException. Appending an empty string makes the number a String, so setText
        // never treats it as a string resource id.
        questionNumber.setText(item.getShowNumber() + "");

        //判断考试状态
        if (showAnswer) {
            //已完成 显示测试结果
            //判断是否已选
            if (item.isSelected()) {
                //判断对错
                if (item.isSelect_true()) {
                    // Correctness is checked only for answered items. An unanswered item stays
                    // gray even when showAnswer is true, whatever isSelect_true returns.
                    helper.itemView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.blue_oval));
                } else {
                    helper.itemView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.red_oval));
                }
                // Text colour is set through the R.id.text lookup, while the background is set on
                // the item view directly.
                helper.setTextColor(R.id.text,Color.WHITE);
            } else {
                helper.itemView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.gray_ee_oval));
                helper.setTextColor(R.id.text,Color.BLACK);
            }
        } else {
            //判断是否已选
            if (item.isSelected()) {
                // During the test, an answered item is blue whether or not it is correct.
                helper.setTextColor(R.id.text,Color.WHITE);
                helper.itemView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.blue_oval));
            } else {
                helper.itemView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.gray_ee_oval));
                helper.setTextColor(R.id.text,Color.BLACK);
            }
        }

    }
}
