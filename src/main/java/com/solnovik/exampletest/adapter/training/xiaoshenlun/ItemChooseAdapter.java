/*
 * Binds topic rows in one of two modes, fixed at construction. Mode 0 shows a count built from the
 * item's order and essay total, and hides the status dot and label. Mode 1 hides the count and
 * shows a colored dot and label based on the item's status string. The label's original text
 * colors are cached on the view as a tag, so the in-progress case can restore them after the view
 * was turned green.
 */
package com.solnovik.exampletest.adapter.training.xiaoshenlun;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.training.xiaoshenlun.S_TopicList;

import java.util.List;

public class ItemChooseAdapter extends BaseQuickAdapter<S_TopicList.DataBean.RowsBean, BaseViewHolder> {

    private int mode;

    public ItemChooseAdapter(int layoutResId, @Nullable List<S_TopicList.DataBean.RowsBean> data, int mode) {
        super(layoutResId, data);
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, S_TopicList.DataBean.RowsBean item) {
        helper.setText(R.id.tv_title, item.getTitle_());
        helper.setText(R.id.tv_number, item.getPeopleTotal() + "人已参加");
        TextView tvNum = helper.getView(R.id.tv_num);
        View viewSpot = helper.getView(R.id.view_spot);
        TextView status = helper.getView(R.id.iv_status);
        // Modes other than 0 and 1 touch none of the three views and leave them as the layout or a
        // reused row left them.
        if (mode == 0) {
            tvNum.setVisibility(View.VISIBLE);
            viewSpot.setVisibility(View.GONE);
            status.setVisibility(View.GONE);
            // For example, order 3 and essay total 10 show 3/10 after the prefix.
            helper.setText(R.id.tv_num, "题量" + item.getOrder() + "/" + item.getEssayTotal());
        } else if (mode == 1) {
            tvNum.setVisibility(View.GONE);
            // Cached only once, before any recoloring in this branch, so the tag keeps the
            // layout's own colors even when the view is reused.
            if (status.getTag(R.id.iv_status) == null) {
                status.setTag(R.id.iv_status, status.getTextColors());
            }
            // equals is called on getStatus(), so the status must not be null. Any status other
            // than the two matched hides both the dot and the label.
            if (item.getStatus().equals("答题中")) {
                viewSpot.setVisibility(View.VISIBLE);
                status.setVisibility(View.VISIBLE);
                viewSpot.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.orange_oval));
                status.setText("未完成");
                status.setTextColor((ColorStateList) status.getTag(R.id.iv_status));
            } else if (item.getStatus().equals("已完成")) {
                viewSpot.setVisibility(View.VISIBLE);
                status.setVisibility(View.VISIBLE);
                viewSpot.setBackground(helper.itemView.getContext().getResources().getDrawable(R.drawable.green_oval));
                status.setText("已完成");
                status.setTextColor(Color.parseColor("#42BE16"));
            } else {
                viewSpot.setVisibility(View.GONE);
                status.setVisibility(View.GONE);
            }
        }
    }
}
