/*
 * Renders option results as title or content rows, choosing the row kind by whether the item's
 * title is empty. Content rows show the tag and content and forward taps, with the item's topic id
 * and true position, to an optional OnClickListener. Title rows receive no data.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary.fragment.tips;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.summary.SummaryBean;

import java.util.List;

public class SummaryListAdapter3 extends BaseMultiItemQuickAdapter<SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean, BaseViewHolder> {
    private List<SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean> dataBeans;
    public static final int TITLE = 1;
    public static final int CONTENT = 2;

    public SummaryListAdapter3(List<SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean> dataBeans) {
        super(dataBeans);
        this.dataBeans = dataBeans;
        addItemType(TITLE, R.layout.item_topic);
        addItemType(CONTENT, R.layout.item_summary_topic);
    }

    @Override
    public int getItemViewType(int position) {
        // TextUtils.isEmpty treats null and "" alike. So a null title_ gives a TITLE row, and any
        // non-empty title, even "0", gives CONTENT.
        if (!TextUtils.isEmpty(dataBeans.get(position).getTitle_())) {
            return CONTENT;
        } else {
            return TITLE;
        }
    }
    @Override
    protected void convert(BaseViewHolder helper, SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean item) {
        // Only CONTENT rows are bound. TITLE rows show item_topic exactly as inflated.
        if (helper.getItemViewType() == CONTENT) {
            helper.setText(R.id.tv_tag, item.getTag());
            helper.setText(R.id.tv_1, item.getContent_());
            // Reattached on every bind so a reused holder reports its current item.
            helper.getView(R.id.ll_1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onItemClick(item.getTopic_id(), item.getTrue_position());
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    /**
     * Appends in place to the constructor's list, which the row count and view types read, then
     * redraws all rows.
     */
    public void addData(List<SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean> list) {
        dataBeans.addAll(list);
        notifyDataSetChanged();
    }

    public interface OnClickListener {
        void onItemClick(String id, int pos);
    }

    public OnClickListener onClickListener;

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
