/*
 * Shows an answer sheet that mixes section titles and numbered answer cells in one list.
 * getItemViewType reads the topics list by position: an item with a null id becomes a title, and
 * every other item becomes an answer cell. convert then fills each row by its type. Tapping an
 * answer cell passes the item and its display number minus one to the listener set through
 * setOnClickListener. Answered cells are blue when correct and red when wrong, and unanswered
 * cells are gray.
 */
package com.solnovik.exampletest.ui.mockexam.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.mockexam.TopicListBean;

import java.util.List;

public class MockAnswerSheetAdapter1 extends BaseMultiItemQuickAdapter<TopicListBean, BaseViewHolder> {

    private static final int TYPE_TITLE = 0;
    /**
     * The two type values only need to differ. They key the layouts registered in the constructor
     * against what getItemViewType returns.
     */
    private static final int TYPE_ANSWER = 111;

    private AnswerClickListener clickListener;

    /**
     * topics is assigned only in the constructor. getItemViewType indexes it, so it must stay the
     * same list the adapter displays.
     */
    private List<TopicListBean> topics;

    public MockAnswerSheetAdapter1(List<TopicListBean> data) {
        super(data);
        topics = data;
        addItemType(TYPE_TITLE, R.layout.item_myself_title2);
        addItemType(TYPE_ANSWER, R.layout.item_answer_sheet);
    }

    public void setOnClickListener(AnswerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface AnswerClickListener {
        void onAnswerClick(int position, TopicListBean bean);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TopicListBean item) {
        if (helper.getItemViewType() == TYPE_TITLE) {
            helper.setText(R.id.tv_name, item.getTitle());
        } else if (helper.getItemViewType() == TYPE_ANSWER) {
            // A fresh listener is set on every bind, which replaces the one left by the view's
            // previous item. It reads clickListener at click time, so a listener registered later
            // still takes effect.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        // The index passed is getShowNumber() - 1, not the adapter position. With
                        // one title row first, the cell at adapter position 5 showing number 5
                        // reports index 4.
                        clickListener.onAnswerClick(item.getShowNumber() - 1, item);
                    }
                }
            });

            TextView textView = (TextView) helper.itemView;
            textView.setText(item.getShowNumber() + "");
            if (item.isSelected()) {
                if (item.isSelect_true()) {
                    //蓝色
                    helper.itemView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.blue_oval));
                } else {
                    //红色
                    helper.itemView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.red_oval));
                }
                helper.setTextColor(R.id.text, Color.WHITE);
            } else {
                //灰色
                helper.itemView.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.gray_ee_oval));
                helper.setTextColor(R.id.text, Color.BLACK);
            }
        }
    }

    //没有id的条目作为标题显示
    @Override
    public int getItemViewType(int position) {

        // For a list of [title, question, question], this returns 0, 111, 111.
        if (topics.get(position).getId() == null) {
            return TYPE_TITLE;
        } else {
            return TYPE_ANSWER;
        }
    }

    public AnswerClickListener getClickListener() {
        return clickListener;
    }
}
