/*
 * Shows tips-detail question rows, each with its text, an optional choose marker and two nested
 * RecyclerViews. One nested list shows the picture results through OptionImageAdapter, and the
 * other shows the option results through SummaryItemAdapter1. Every bind builds new nested
 * adapters from the row's lists, or detaches the nested adapter when a list is empty, so a
 * recycled holder never shows the previous row's items. A tap on any option of a row reports that
 * row's id to the host listener. setShowChoose turns the marker on or off for all rows by
 * redrawing them.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.fragment.main.notebook.summary.bean.SummaryTipsDetailBean;
import com.solnovik.exampletest.widget.flowlayout.SpaceItemDecoration2;
import com.solnovik.exampletest.xingce.alltrue.adapter.OptionImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class SummaryListAdapter33 extends BaseQuickAdapter<SummaryTipsDetailBean.DataBean.QuestionRowsBean,
        BaseViewHolder> {
    public SummaryListAdapter33(int layoutResId, @Nullable List<SummaryTipsDetailBean.DataBean.QuestionRowsBean> data) {
        super(layoutResId, data);

    }

    /**
     * Shared by every row, and changed only through setShowChoose, which rebinds all rows.
     */
    private boolean showChoose;
    private List<SummaryTipsDetailBean.DataBean.QuestionRowsBean> questionRowsBeans = new ArrayList<>();

    @Override
    protected void convert(BaseViewHolder helper, final SummaryTipsDetailBean.DataBean.QuestionRowsBean questionRowsBean) {
        helper.setText(R.id.tv_text, questionRowsBean.getContent_());
        ImageView iv_choose = helper.getView(R.id.iv_choose);
        iv_choose.setVisibility(showChoose ? View.VISIBLE : View.GONE);
        // Both result lists must be non-null here. An empty list clears that nested RecyclerView's
        // adapter in this bind.
        if (questionRowsBean.getQuestion_choice_picture_result().size() > 0) {
            RecyclerView rv_iv = helper.getView(R.id.rv_iv);
            rv_iv.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
            OptionImageAdapter optionImageAdapter = new OptionImageAdapter(R.layout.item_answe_iv,
                    questionRowsBean.getQuestion_choice_picture_result());
            // Holders are recycled, so without this check every rebind would add another spacer
            // decoration and the gaps would keep growing.
            if (rv_iv.getItemDecorationCount() == 0) {
                rv_iv.addItemDecoration(new SpaceItemDecoration2(helper.itemView.getContext()).setSpace(5).setSpaceColor(0xffececec));
            }
            rv_iv.setAdapter(optionImageAdapter);
        } else {
            ((RecyclerView) helper.getView(R.id.rv_iv)).setAdapter(null);
        }
        if (questionRowsBean.getTp_options_result().size() > 0) {
            SummaryItemAdapter1 summaryTipsDetailItemAdapter = new SummaryItemAdapter1(R.layout.item_answeritem, questionRowsBean.getTp_options_result());
           RecyclerView recycleView = helper.getView(R.id.recycleView);
            recycleView.setAdapter(summaryTipsDetailItemAdapter);
            recycleView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));

            // The tapped option's position is dropped here, so the host learns only which question
            // row was touched and not which option.
            summaryTipsDetailItemAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (onClickListener != null) {
                        // The id comes from the bean captured when this row was bound.
                        String id_ = questionRowsBean.getId_();
                        onClickListener.onItemClick(id_);
                    }
                }
            });
        } else {
            ((RecyclerView) helper.getView(R.id.recycleView)).setAdapter(null);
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
        void onItemClick(String id);
    }

    public boolean isShowChoose() {
        return showChoose;
    }

    public void setShowChoose(boolean showChoose) {
        this.showChoose = showChoose;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list instance, created empty along with the adapter, so changes
     * made by the caller show up here.
     */
    public List<SummaryTipsDetailBean.DataBean.QuestionRowsBean> getQuestionRowsBeans() {
        return questionRowsBeans;
    }
}
