/*
 * Binds tips-detail question rows by giving each row a nested RecyclerView of its option results
 * through SummaryItemAdapter1. A tap on an option reports both the question row's id and the
 * option's position within that row to the host listener. When a row's option list is null, the
 * nested view is left as it is.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTipsDetailBean;

import java.util.List;

public class SummaryListAdapterDetail extends BaseQuickAdapter<SummaryTipsDetailBean.DataBean.QuestionRowsBean,
        BaseViewHolder> {

    public SummaryListAdapterDetail(int layoutResId, @Nullable List<SummaryTipsDetailBean.DataBean.QuestionRowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SummaryTipsDetailBean.DataBean.QuestionRowsBean item) {
        if (item.getTp_options_result() != null) {
            // A new nested adapter is made on every bind so the row shows its own options; an
            // empty but non-null list gives an empty nested list.
            SummaryItemAdapter1 summaryTipsDetailItemAdapter = new SummaryItemAdapter1(R.layout.item_answeritem, item.getTp_options_result());
            RecyclerView recycleView = helper.getView(R.id.recycleView);
            recycleView.setAdapter(summaryTipsDetailItemAdapter);
            recycleView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));

            summaryTipsDetailItemAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                    // The listener is checked when the tap happens, so one set after binding is
                    // still used.
                    if (onClickListener != null) {
                        // The position is the option's index inside this row's option list,
                        // counting from 0. Example: tapping the second option of a row with id "a"
                        // sends ("a", 1).
                        SummaryListAdapterDetail.this.onClickListener.onItemClick(item.getId_(), position);
                    }
                }
            });
        }

    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public OnClickListener onClickListener;

    public interface OnClickListener {
        void onItemClick(String id, int position);
    }

    /**
     * Finds six views by id once and casts each one; any found view with a different type makes
     * construction throw ClassCastException.
     */
    protected class Holder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final TextView tvName1;
        private final TextView tv_desc;
        private final RecyclerView recycleView;
        private final RecyclerView recycleView1;
        private final LinearLayout ll_root;

        public Holder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvName1 = (TextView) itemView.findViewById(R.id.tv_name1);
            tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);

            recycleView = (RecyclerView) itemView.findViewById(R.id.recycleView);
            recycleView1 = (RecyclerView) itemView.findViewById(R.id.recycleView1);
            ll_root = (LinearLayout) itemView.findViewById(R.id.ll_root);

        }
    }
}
