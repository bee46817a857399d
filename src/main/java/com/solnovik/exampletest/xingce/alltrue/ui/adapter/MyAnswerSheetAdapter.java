/*
 * Shows an answer sheet as a list that mixes section title rows with numbered answer cells, using
 * the quick-adapter library's multi-type support. The row type comes from each topic's id, and
 * each type has its own layout. Cells are colored by the topic's answer state. Taps on a cell go
 * to an optional listener with a zero-based index taken from the topic's display number.
 */
package com.solnovik.exampletest.xingce.alltrue.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.xingce.alltrue.XinCeTestDetailListBean;

import java.util.List;

public class MyAnswerSheetAdapter extends BaseMultiItemQuickAdapter<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean, BaseViewHolder> {
    /**
     * Kept so getItemViewType can index it by position, so it must stay the list this adapter
     * displays.
     */
    private List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> topicListBeans;
    private static final int TITLE = 0;
    private static final int Content = 111;
    /**
     * Null until setOnClickListener is called; cell taps are ignored until then.
     */
    private OnClickListener onClickListener;

    public MyAnswerSheetAdapter(List<XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean> topicListBeans) {
        super(topicListBeans);
        this.topicListBeans = topicListBeans;
        addItemType(TITLE, R.layout.item_myself_title2);
        addItemType(Content, R.layout.item_answer_sheet);
    }

    // Entries without an id are section titles; the rest are answer cells.
    @Override
    public int getItemViewType(int position) {
        if (topicListBeans.get(position).getId() == null) {
            return TITLE;
        } else {
            return Content;
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean item) {
        if (holder.getItemViewType() == TITLE) {
            holder.setText(R.id.tv_name, item.getContent());
        } else if (holder.getItemViewType() == Content) {
            // Set on every bind because views are recycled, so the click reports the item bound
            // now.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null)
                        onClickListener.onItemClick(item.getShowNumber() - 1, item);
                }
            });
            // The answer-cell layout's root view must be a TextView, or this cast fails.
            TextView textView = ((TextView) holder.itemView);
            textView.setText(item.getShowNumber() + "");
            // An answered cell is blue when select_true is set and red otherwise; an unanswered
            // cell is gray.
            if (item.isSelected()) {
                if (item.isSelect_true())
                    holder.itemView.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.blue_oval));
                else
                    holder.itemView.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.red_oval));
                holder.setTextColor(R.id.text, 0xFFFFFFFF);
            } else {
                holder.itemView.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.gray_ee_oval));
                holder.setTextColor(R.id.text, 0xFF000000);
            }
        }
    }

    public interface OnClickListener {
        void onItemClick(int position, XinCeTestDetailListBean.DataBean.BigTopicListBean.TopicListBean item);
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
