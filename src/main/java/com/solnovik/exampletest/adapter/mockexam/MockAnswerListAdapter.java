/*
 * Binds a list of answer options for one question into rows that each hold a custom answer layout.
 * Every bind sets the option's label, selected state, crossed-out state and, when answers are to
 * be revealed, the right-or-wrong result. Taps on pictures inside an option are passed on to one
 * adapter-wide listener.
 */
package com.solnovik.exampletest.adapter.mockexam;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.mockexam.TopicListBean;
import com.solnovik.exampletest.click2.ItemClickListener;
import com.solnovik.exampletest.constants.ApiConstants;
import com.solnovik.exampletest.widget.XinCe_AnswerLayout;

import java.util.List;

public class MockAnswerListAdapter extends BaseQuickAdapter<TopicListBean.OptionListBean, BaseViewHolder> {

    /**
     * Fixed at construction with no setter, so switching between answering and reviewing needs a
     * new adapter; when true each row also shows its result marks.
     */
    private boolean showAnswer;
    /**
     * May stay null; the forwarder below reads this field at click time, so a listener set after
     * rows are bound still receives taps.
     */
    private ItemClickListener pictureClickListener;

    public MockAnswerListAdapter(int layoutResId, @Nullable List<TopicListBean.OptionListBean> data, boolean showAnswer) {
        super(layoutResId, data);
        this.showAnswer = showAnswer;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicListBean.OptionListBean item) {
        XinCe_AnswerLayout answerLayout = helper.getView(R.id.xince_answerLayout);
        // The label is picked by row position, so row 0 gets OPTION_LABELS[0], row 1 the next
        // label, and so on; a question with more options than labels throws
        // ArrayIndexOutOfBoundsException here.
        answerLayout.setTopicOption(ApiConstants.OPTION_LABELS[helper.getLayoutPosition()], item);
        // Both the selected and the unselected state are set explicitly because a recycled row
        // still carries the last option's state.
        if (showAnswer) {
            if (item.isSelected()) {
                answerLayout.setOptionSelected(true);
                answerLayout.showTopicResult(item, true);
            } else {
                answerLayout.setOptionSelected(false);
                answerLayout.showTopicResult(item, false);
            }
        } else {
            if (item.isSelected()) {
                answerLayout.setOptionSelected(true);
            } else {
                answerLayout.setOptionSelected(false);

            }
        }
        // The crossed-out state is also set both ways, for the same recycling reason.
        if (item.isClock()) {
            answerLayout.setStrikeTopicOption(item, true);
        } else {
            answerLayout.setStrikeTopicOption(item, false);
        }

        // Each bind installs a fresh forwarder that replaces the one left by the row's previous
        // option.
        answerLayout.setOnPictureClickListener(new XinCe_AnswerLayout.OnPictureClickListener() {

            @Override
            public void onItemClick(String url) {
                if (pictureClickListener != null)
                    pictureClickListener.onItemClick(url);
            }
        });
    }

    public ItemClickListener getOnPictureClickListener() {
        return pictureClickListener;
    }

    public void setOnPictureClickListener(ItemClickListener pictureClickListener) {
        this.pictureClickListener = pictureClickListener;
    }
}
