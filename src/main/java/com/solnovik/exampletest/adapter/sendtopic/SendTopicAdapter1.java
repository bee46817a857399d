/*
 * Shows training summary entries with a title, their content lines and a selectable tick, and
 * counts how many entries are flagged as selected. The tick mirrors each item's selected flag and
 * is visible only while selectable is on. A tap on the tick passes the item and its position to
 * the listener. The adapter neither flips the flag nor redraws, so the listener has to do both for
 * the tick to change. getSelectedCount scans the list reference given to the constructor.
 */
package com.solnovik.exampletest.adapter.sendtopic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.summary.SummaryTrainingDetailBean;

import java.util.ArrayList;
import java.util.List;

public class SendTopicAdapter1 extends BaseQuickAdapter<SummaryTrainingDetailBean.DataBean, BaseViewHolder> {

    private boolean selectable;
    private OnItemClickListener itemClickListener;
    /**
     * The same list reference that is passed to the base adapter; getSelectedCount reads it.
     */
    private List<SummaryTrainingDetailBean.DataBean> dataList;

    public SendTopicAdapter1(int layoutResId, @Nullable List<SummaryTrainingDetailBean.DataBean> data) {
        super(layoutResId, data);
        dataList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SummaryTrainingDetailBean.DataBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.getTitle_());
        StringBuilder stringBuilder = new StringBuilder();
        // Each line is followed by a newline, so ["a", "b"] shows as "a\nb\n" with a trailing
        // break.
        for (int j = 0; j < item.getContent_list_().size(); j++) {
            stringBuilder.append(item.getContent_list_().get(j) + "\n");
        }
        helper.setText(R.id.tv_content, stringBuilder.toString());

        ImageView iv_choose = helper.getView(R.id.iv_choose);
        // Both branches set the view explicitly because a recycled row may still show an earlier
        // item's tick.
        if (item.isSelected()) {
            iv_choose.setSelected(true);
            item.setSelected(true);
        } else {
            iv_choose.setSelected(false);
            item.setSelected(false);
        }

        if (selectable) {
            iv_choose.setVisibility(View.VISIBLE);
        } else {
            iv_choose.setVisibility(View.GONE);
        }

        iv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item,helper.getAdapterPosition());
                }
            }
        });
    }

    public void setSelectable(boolean isShow) {
        selectable = isShow;
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        // Counts only the entries whose flag is set; the constructor list must be non-null here,
        // since iterating null throws.
        List<SummaryTrainingDetailBean.DataBean> dataBeans = new ArrayList<>();
        for (SummaryTrainingDetailBean.DataBean dataBean : dataList) {
            if (dataBean.isSelected()) {
                dataBeans.add(dataBean);
            }
        }
        return dataBeans.size();
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(SummaryTrainingDetailBean.DataBean item, int position);
    }
}
