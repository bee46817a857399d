/*
 * Shows a flat list of option results as three kinds of row, chosen per item from its flag: a
 * topic row, a summary-topic row with a tag, and a bottom row with time, content and an optional
 * reminder. The constructor registers one layout per view type, getItemViewType maps each item's
 * flag to a type, and convert fills the row for that type. Each of the three row kinds forwards a
 * tap to the single OnTopicClickListener with the item's topic id and true position. addData grows
 * the same list the adapter reads from.
 */
package com.solnovik.exampletest.ui.notebook.summary.fragment.tips;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.summary.SummaryBean;
import com.solnovik.exampletest.utils.LogUtils;

import java.util.List;

public class SummaryListAdapter2 extends BaseMultiItemQuickAdapter<SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean, BaseViewHolder> {
    /**
     * 题目
     **/
    public static final int TYPE_TOPIC = 1;
    /**
     * 重点归纳题目
     **/
    public static final int TYPE_SUMMARY_TOPIC = 2;


    /**
     * 底部内容
     **/
    public static final int TYPE_BOTTOM = 3;

    /**
     * Holds the adapter's list (the one passed in, if any); addData appends to that same list
     * object, so the caller's list grows too.
     */
    private List<SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean> options;

    public SummaryListAdapter2(@Nullable List<SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean> data) {
        super(data);
        this.options = getData();
        addItemType(TYPE_TOPIC, R.layout.item_topic);
        addItemType(TYPE_SUMMARY_TOPIC, R.layout.item_summary_topic);
        addItemType(TYPE_BOTTOM, R.layout.item_tips_bottom);
    }


    /**
     * Flag "2" gives TYPE_SUMMARY_TOPIC and item_summary_topic, and "3" gives TYPE_BOTTOM and
     * item_tips_bottom. Any other value, for example "1", falls through to TYPE_TOPIC.
     */
    @Override
    public int getItemViewType(int position) {
        if (options.get(position).getFlag().equals("2")) {
            return TYPE_SUMMARY_TOPIC;
        } else if (options.get(position).getFlag().equals("3")) {
            return TYPE_BOTTOM;
        } else {
            return TYPE_TOPIC;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean item) {
        if (helper.getItemViewType() == TYPE_TOPIC) {
            LogUtils.d("aaaaaaawwww1111", item.toString());
            // A title equal to "0" is handled like a missing one, so the row falls back to the
            // content text. For title "0" and content "Q" the row shows "Q".
            if (null != item.getTitle_() && !item.getTitle_().equals("0")) {
                helper.setText(R.id.tv_topic_title, item.getTitle_());
            } else {
                helper.setText(R.id.tv_topic_title, item.getContent_());
            }
            ((ImageView) helper.getView(R.id.iv_choose)).setVisibility(View.GONE);
            RelativeLayout rl_root = helper.getView(R.id.rl_root);
            // The listener field is read when the tap happens, not when binding, so a listener set
            // after the rows are drawn still receives clicks.
            rl_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTopicClick(item.getTopic_id(), item.getTrue_position());
                    }
                }
            });
        } else if (helper.getItemViewType() == TYPE_SUMMARY_TOPIC) {
            helper.setText(R.id.tv_tag, item.getTag());
            helper.setText(R.id.tv_1, item.getContent_());
            helper.getView(R.id.ll_1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTopicClick(item.getTopic_id(), item.getTrue_position());
                    }
                }
            });

        } else if (helper.getItemViewType() == TYPE_BOTTOM) {
            helper.setText(R.id.tv_type, item.getCreate_time());
            // Bottom rows use the opposite fallback: content "0" switches the summary text to the
            // title.
            if (!item.getContent_().equals("0")) {
                helper.setText(R.id.tv_summary_content, item.getContent_());
            } else {
                helper.setText(R.id.tv_summary_content, item.getTitle_());
            }
            // The reminder is shown only when it is non-empty and the title is not "0". Otherwise
            // the view is hidden, which also clears a recycled row that showed a reminder before.
            if (!TextUtils.isEmpty(item.getTp_remind_()) && !"0".equals(item.getTitle_())) {
                helper.setText(R.id.tv_my_answer, item.getTp_remind_());
                helper.setVisible(R.id.tv_my_answer, true);
            } else {
                helper.setVisible(R.id.tv_my_answer, false);
            }
            helper.getView(R.id.ll_1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTopicClick(item.getTopic_id(), item.getTrue_position());
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return options.size();
    }


    /**
     * This appends to the list returned by getData, the same object that getItemCount and
     * getItemViewType read, then redraws every row.
     */
    public void addData(List<SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean> dataBeans1) {
        options.addAll(dataBeans1);
        notifyDataSetChanged();
    }

    /**
     * The callback receives the topic id and the item's true_position value, not the row's adapter
     * position.
     */
    public interface OnTopicClickListener {
        void onTopicClick(String topic_id, int position);
    }


    public  OnTopicClickListener listener;

    public  OnTopicClickListener getOnClickListener() {
        return listener;
    }

    public void setOnClickListener(OnTopicClickListener onClickListener) {
        this.listener = onClickListener;
    }

}
