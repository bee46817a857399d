/*
 * Binds exam rows with a title, a participant count and a question count. The status dot and label
 * are hidden and the count shown on every bind, so each row has one fixed look.
 */
package com.solnovik.exampletest.adapter.training.xiaoshenlun;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.training.xiaoshenlun.ExamListBean;

import java.util.List;

public class ItemExamAdapter extends BaseQuickAdapter<ExamListBean.DataBean.RowsBean, BaseViewHolder> {

    public ItemExamAdapter(int layoutResId, @Nullable List<ExamListBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamListBean.DataBean.RowsBean item) {
        helper.setText(R.id.tv_title, item.getExamTitle());
        helper.setText(R.id.tv_number, item.getUserCount() + "人已参加");
        TextView tvNum = helper.getView(R.id.tv_num);
        View viewSpot = helper.getView(R.id.view_spot);
        TextView status = helper.getView(R.id.iv_status);
        // Visibility is set on every bind instead of being left to the layout, so a reused row
        // always ends up in the same state.
        tvNum.setVisibility(View.VISIBLE);
        viewSpot.setVisibility(View.GONE);
        status.setVisibility(View.GONE);
        helper.setText(R.id.tv_num, "题量" + item.getQuestionCount());

    }
}
