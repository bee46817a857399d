/*
 * Draws one numbered circle per question for an answer sheet, coloured from the question's state.
 * With showResult false, answered questions (isSelected) are blue with white text and unanswered
 * ones are grey with black text. With showResult true, an answered question is blue if
 * isSelect_true and red otherwise, and an unanswered one stays grey. The item view itself is the
 * TextView that shows the number.
 */
package com.solnovik.exampletest.adapter.moreturn.xingce;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean;

import java.util.List;

public class XingceAnswerSheetAdapter extends BaseQuickAdapter<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean, BaseViewHolder> {
    /**
     * Fixed at construction; chooses between plain answered/unanswered colouring and right/wrong
     * colouring.
     */
    private boolean showResult;
    public XingceAnswerSheetAdapter(int layoutResId, @Nullable List<XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean> data,boolean showResult) {
        super(layoutResId, data);
        this.showResult = showResult;
    }

    @Override
    protected void convert(BaseViewHolder holder, XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean item) {
        // The cast requires the root view of the item layout to be a TextView.
        TextView textView = ((TextView) holder.itemView);
        // Concatenating with an empty string turns the show number into a String before setText.
        textView.setText(item.getShowNumber()+"");
        if(showResult) {
            if(item.isSelected()) {
                if(item.isSelect_true()) {
                    //正确
                    holder.itemView.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.blue_oval));
                }else{
                    //错误
                    holder.itemView.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.red_oval));
                }
                // Text turns white on both the blue and the red background, so it stays readable
                // on either.
                holder.setTextColor(R.id.text,Color.WHITE);
            }else{
                // Unanswered questions look the same in both modes: grey background, black text.
                holder.itemView.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.gray_ee_oval));
                holder.setTextColor(R.id.text,Color.BLACK);
            }
        }else{
            if(item.isSelected()) {
                holder.setTextColor(R.id.text,Color.WHITE);
                holder.itemView.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.blue_oval));
            }else{
                holder.itemView.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.gray_ee_oval));
                holder.setTextColor(R.id.text,Color.BLACK);
            }
        }
    }
}
