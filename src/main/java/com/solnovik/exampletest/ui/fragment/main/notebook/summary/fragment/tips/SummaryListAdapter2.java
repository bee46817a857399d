/*
 * Renders a flat list of option results as three kinds of rows, chosen by each item's flag string:
 * title rows, content rows with a tag, and bottom rows with a time and an answer. Every row kind
 * forwards a tap to one optional OnClickListener with the item's topic id and true position. The
 * constructor's list stays the single data source, and the view type, the row count and addData
 * all work on it directly.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary.fragment.tips;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.summary.SummaryBean;
import com.solnovik.exampletest.utils.LogUtil;

import java.util.List;

public class SummaryListAdapter2 extends BaseMultiItemQuickAdapter<SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean, BaseViewHolder> {
    private List<SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean> dataBeans;
    public static final int TITLE = 1;
    public static final int CONTENT = 2;
    public static final int BOTTOM = 3;

    public SummaryListAdapter2(List<SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean> dataBeans) {
        super(dataBeans);
        this.dataBeans = dataBeans;
        // Registers one layout per view type. The ids returned by getItemViewType must match these
        // keys.
        addItemType(TITLE, R.layout.item_topic);
        addItemType(CONTENT, R.layout.item_summary_topic);
        addItemType(BOTTOM, R.layout.item_tips_bottom);
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the flag string: "2" gives CONTENT, "3" gives BOTTOM, and any other
        // value, e.g. "1", gives TITLE. The flag must not be null, since equals is called on it.
        if (dataBeans.get(position).getFlag().equals("2")) {
            return CONTENT;
        } else if (dataBeans.get(position).getFlag().equals("3")) {
            return BOTTOM;
        } else {
            return TITLE;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean item) {
        if (helper.getItemViewType() == TITLE) {
            LogUtil.e("aaaaaaawwww1111",item.toString());
            // The title is shown unless it is null or the literal "0". For example, title_ "0"
            // with content_ "abc" shows "abc".
            if (item.getTitle_() != null && !item.getTitle_().equals("0")) {
                helper.setText(R.id.tv_content, item.getTitle_());
            } else {
                helper.setText(R.id.tv_content, item.getContent_());
            }
            // The choose icon from the item_topic layout is hidden on these rows.
            ImageView iv_choose = helper.getView(R.id.iv_choose);
            iv_choose.setVisibility(View.GONE);
            RelativeLayout rl_root = helper.getView(R.id.rl_root);
            // Click listeners are reattached on every bind so a reused holder reports the item it
            // now shows. The listener field is read at click time, so a listener set after binding
            // still applies.
            rl_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onItemClick(item.getTopic_id(), item.getTrue_position());
                    }
                }
            });
        } else if (helper.getItemViewType() == CONTENT) {
            helper.setText(R.id.tv_tag, item.getTag());
            helper.setText(R.id.tv_1, item.getContent_());
            helper.getView(R.id.ll_1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onItemClick(item.getTopic_id(), item.getTrue_position());
                    }
                }
            });
        } else if (helper.getItemViewType() == BOTTOM) {
            helper.setText(R.id.tv_time, item.getCreate_time());
            // This is the reverse of the title rows: content_ is shown unless it equals "0", and
            // then title_ is used. content_ must not be null here.
            if (!item.getContent_().equals("0")) {
                helper.setText(R.id.tv_my_answer, item.getContent_());
            } else {
                helper.setText(R.id.tv_my_answer, item.getTitle_());
            }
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
        // Counts only the items in the constructor's list.
        return dataBeans.size();
    }

    /**
     * Appends to the constructor's list in place and redraws every row. The argument must not be
     * null.
     */
    public void addData(List<SummaryBean.DataBean.QuestionChoiceDataBean.OptionResultBean> list) {
        dataBeans.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Receives the tapped item's topic_id and true_position.
     */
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
