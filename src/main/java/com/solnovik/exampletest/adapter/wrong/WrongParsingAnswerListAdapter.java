/*
 * Lays out the options of an answer-analysis question in AnswerHolder rows that each wrap a
 * XinCe_AnswerLayout. Each bind gives the layout an option label chosen by row position, plus the
 * option bean, then sets its selected look. When showAnswer is true, the bean's selected flag is
 * first synced from selectedPositions and the layout is told to show its result. Picture taps
 * inside a row are forwarded to pictureClickListener.
 */
package com.solnovik.exampletest.adapter.wrong;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.xingce.alltrue.AnswerParsingBean;
import com.solnovik.exampletest.click2.ItemClickListener;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.widget.XinCe_AnswerLayout;

import java.util.List;

public class WrongParsingAnswerListAdapter extends BaseQuickAdapter<AnswerParsingBean.DataBean.OptionListBean, WrongParsingAnswerListAdapter.AnswerHolder> {
    /**
     * Chooses result mode in convert; setShowAnswer does not rebind, so rows change only at the
     * next notify or bind.
     */
    private boolean showAnswer;

    public ItemClickListener pictureClickListener;



    public boolean isShowAnswer() {
        return showAnswer;
    }

    public void setShowAnswer(boolean showAnswer) {
        this.showAnswer = showAnswer;
    }

    public ItemClickListener getOnPictureClickListener() {
        return pictureClickListener;
    }

    public void setOnPictureClickListener(ItemClickListener pictureClickListener) {
        this.pictureClickListener = pictureClickListener;
    }

    /**
     * Only the four-argument constructor sets this; when it is null, convert relies on the
     * selected flag already stored in each bean.
     */
    private List<Integer> selectedPositions;

    public WrongParsingAnswerListAdapter(int layoutResId, @Nullable List<AnswerParsingBean.DataBean.OptionListBean> data, boolean showAnswer) {
        super(layoutResId, data);
        this.showAnswer = showAnswer;
    }

    public WrongParsingAnswerListAdapter(int layoutResId, @Nullable List<AnswerParsingBean.DataBean.OptionListBean> data,
                                         boolean showAnswer, List<Integer> selectedPositions) {
        super(layoutResId, data);
        this.showAnswer = showAnswer;
        this.selectedPositions = selectedPositions;
    }

    @Override
    protected void convert(AnswerHolder holder, AnswerParsingBean.DataBean.OptionListBean answerParsing) {

        // The label is taken from OPTION_LABELS by layout position, so the list can have no more
        // rows than that array has entries.
        holder.answerLayout.setAnswerParsingOption(ApiConstants.OPTION_LABELS[holder.getLayoutPosition()], answerParsing);//设置选项布局内容
        if (showAnswer) {//已做
            if (selectedPositions!=null) {
                // The loop stops at the first match and marks the bean selected, and each
                // non-matching entry before it clears the flag. With [2], row 2 is selected and
                // the others are not; with an empty list, the bean's own flag stands.
                for (Integer position : selectedPositions) {
                    if (holder.getAdapterPosition() == position) {
                        answerParsing.setSelected(true);
                        break;
                    } else {
                        answerParsing.setSelected(false);
                    }
                }
            }
            if (answerParsing.isSelected()){//选中给出选项显示结果，未选中显示正确答案
                holder.answerLayout.setOptionSelected(true);
                holder.answerLayout.showAnswerParsingResult(answerParsing, true);
            }else {
                holder.answerLayout.setOptionSelected(false);
                holder.answerLayout.showAnswerParsingResult(answerParsing, false);
            }

        } else {//未做
            if (answerParsing.isSelected()){
                holder.answerLayout.setOptionSelected(true);
            }else {
                holder.answerLayout.setOptionSelected(false);

            }
        }
        // A new listener is set on every bind and reads pictureClickListener only when tapped, so
        // a listener set after binding still receives clicks.
        holder.answerLayout.setOnPictureClickListener(new XinCe_AnswerLayout.OnPictureClickListener() {
            @Override
            public void onItemClick(String url) {
                if (pictureClickListener!=null){
                    pictureClickListener.onItemClick(url);
                }
            }
        });

    }



    /**
     * Finds the XinCe_AnswerLayout by id once per item view, so convert reaches it directly on
     * each bind.
     */
    protected class AnswerHolder extends BaseViewHolder {
        private final XinCe_AnswerLayout answerLayout;


        public AnswerHolder(View itemView) {
            super(itemView);

            answerLayout = (XinCe_AnswerLayout)itemView.findViewById(R.id.xince_answerLayout);

        }
    }
}
