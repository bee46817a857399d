/*
 * Shows option results as two kinds of row, chosen by whether the item has a title. The
 * constructor registers a layout for each type, and getItemViewType makes the choice. convert
 * fills summary-topic rows with the tag and content and routes taps on them to the
 * OnTopicClickListener with the item's topic id and true position. addData appends to the list the
 * adapter reads from and redraws every row.
 */
package com.solnovik.exampletest.ui.notebook.summary.fragment.tips;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.summary.SummaryBean;

import java.util.List;

public class SummaryListAdapter3 extends BaseMultiItemQuickAdapter<SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean, BaseViewHolder> {
    /** 题目 **/
    public static final int TYPE_TOPIC = 1;
    /** 重点归纳题目 **/
    public static final int TYPE_SUMMARY_TOPIC = 2;

    /**
     * Holds the adapter's list (the one passed in, if any); addData appends to that same object.
     */
    private List<SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean> options;
    public SummaryListAdapter3(@Nullable List<SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean> data) {
        super(data);
        this.options = getData();
        addItemType(TYPE_TOPIC, R.layout.item_topic);
        addItemType(TYPE_SUMMARY_TOPIC, R.layout.item_summary_topic);
    }

    /**
     * TextUtils.isEmpty covers both null and "". A title of "" gives TYPE_TOPIC, while any
     * non-empty title, even "0", gives TYPE_SUMMARY_TOPIC.
     */
    @Override
    public int getItemViewType(int position) {
        if (!TextUtils.isEmpty(options.get(position).getTitle_())) {
            return TYPE_SUMMARY_TOPIC;
        } else{
            return TYPE_TOPIC;
        }
    }

    @Override
    protected void convert( BaseViewHolder helper,  SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean item) {
            if (helper.getItemViewType() == TYPE_SUMMARY_TOPIC) {
            helper.setText(R.id.tv_tag,item.getTag());
            helper.setText(R.id.tv_1,item.getContent_());
                // The listener field is read at tap time, so setOnClickListener can be called
                // after binding and still take effect.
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
     * getItemCount reads options directly, so the new items are counted as soon as the full
     * refresh runs.
     */
    public void addData(List<SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean> dataBeans1) {
        options.addAll(dataBeans1);
        notifyDataSetChanged();
    }

    public interface OnTopicClickListener {
        void onTopicClick(String topic_id, int position);
    }


    public OnTopicClickListener listener;

    public OnTopicClickListener getOnClickListener() {
        return listener;
    }

    public void setOnClickListener(OnTopicClickListener onClickListener) {
        this.listener = onClickListener;
    }

}
