/*
 * Draws each answer-sheet topic as a numbered oval whose look depends on whether it was answered
 * and, when showAnswer is set, whether the answer was correct. In answer mode a selected topic is
 * blue when correct and red when wrong, both with white text, and an unselected one is gray with
 * black text. Without answer mode only selected versus unselected matters, giving blue or gray.
 */
package com.solnovik.exampletest.ui.moreturn.widget;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceTestBean.DataBean.ExamDetailsBean.BigTopicListBean.TopicListBean;

import java.util.List;

/**
 * 答题卡的Adapter
 */

public class MoreTurnSheetAdapter extends BaseQuickAdapter<TopicListBean, BaseViewHolder> {

  /**
   * Fixed at construction; changing it needs a new adapter.
   */
  private boolean showAnswer;

  public MoreTurnSheetAdapter(int layoutResId, @Nullable List<TopicListBean> data, boolean showAnswer) {
    super(layoutResId, data);
    this.showAnswer = showAnswer;
  }

  @Override
  protected void convert(BaseViewHolder helper, TopicListBean item) {
    ((TextView) helper.itemView).setText(item.getShowNumber() + "");
    // Every branch sets both background and text color because recycled views keep whatever the
    // last bound topic gave them.
    if (showAnswer) {
      if (item.isSelected()) {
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
