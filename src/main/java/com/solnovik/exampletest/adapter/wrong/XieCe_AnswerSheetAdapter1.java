/*
 * Draws an answer sheet in which each item view is itself a TextView showing the entry's display
 * number on an oval background. When showAnswer is false, selected entries get a blue oval and the
 * rest grey. When it is true, selected entries turn blue if answered correctly and red otherwise,
 * and unselected entries stay grey.
 */
package com.solnovik.exampletest.adapter.wrong;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.wrong.WrongPracticeList;

import java.util.List;

/**
 * 答题卡
 */
public class XieCe_AnswerSheetAdapter1 extends BaseQuickAdapter<WrongPracticeList.DataBean, BaseViewHolder> {

    /**
     * Fixed at construction; there is no setter, so switching modes needs a new adapter.
     */
    private boolean showAnswer;
    /**
     *  1、答题卡默认显示序号 1~n
     *  2、选中某个item后显示为白色字体并且背景修改为blue_oval
     *  3、答错之后显示为白色字体并且背景修改为red_oval
     */
    public XieCe_AnswerSheetAdapter1(int layoutResId, @Nullable List<WrongPracticeList.DataBean> data, boolean showAnswer) {
        super(layoutResId, data);
        this.showAnswer = showAnswer;
    }

    @Override
    protected void convert(BaseViewHolder holder, WrongPracticeList.DataBean option) {
        ((TextView) holder.itemView).setText((option.getShowNumber())+"");
        if (showAnswer) {
            if (option.isSelected()) {
                if (option.isSelect_true()){
                    holder.itemView.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.blue_oval));
                }else {
                    holder.itemView.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.red_oval));
                }
                // setTextColor looks up R.id.text inside the item view, so the colour reaches the
                // number only if the root TextView carries that id.
                holder.setTextColor(R.id.text, Color.WHITE);

            } else {
                //背景颜色

                holder.itemView.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.gray_ee_oval));
                holder.setTextColor(R.id.text, Color.BLACK);


            }
        } else {

            // Before answers are shown, correctness is ignored and any selected entry is blue with
            // white text.
            if (option.isSelected()) {
                holder.setTextColor(R.id.text,Color.WHITE);
                holder.itemView.setBackground(holder .itemView.getContext().getResources().getDrawable(R.drawable.blue_oval));

            } else {
                //背景颜色
                holder.itemView.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.gray_ee_oval));

                holder.setTextColor(R.id.text, Color.BLACK);
            }
        }


    }
}
