/*
 * Shows analysis entries in a list, each with its content text and a numbered title, and forwards
 * taps on a row to a listener set from outside. Rows are numbered from one by adapter position, so
 * the first row reads [最佳分析1].
 */
package com.solnovik.exampletest.adapter.training;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.training.ShenlunTraingBean;

import java.util.List;

public class LdtFenxiAdapter extends BaseQuickAdapter<ShenlunTraingBean.DataBean.QuestionDataBean.AnalyseResultBean, BaseViewHolder> {

    private AnalyseClickListener listener;

    public LdtFenxiAdapter(int layoutResId, @Nullable List<ShenlunTraingBean.DataBean.QuestionDataBean.AnalyseResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShenlunTraingBean.DataBean.QuestionDataBean.AnalyseResultBean item) {
        holder.setText(R.id.tv_summarize, item.getContent_());
        holder.setText(R.id.title, "[最佳分析" + (holder.getAdapterPosition() + 1) + "]");
        // A new click listener is set on every bind so it captures the item now shown in this row;
        // the position is read at tap time so it reflects later inserts or removals.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener registered, taps are ignored.
                if (listener != null) {
                    listener.onItemClick(holder.getAdapterPosition(), item);
                }
            }
        });
    }

    public void setOnItemClickListener(AnalyseClickListener listener) {
        this.listener = listener;
    }

    public interface AnalyseClickListener {
        void onItemClick(int postition, ShenlunTraingBean.DataBean.QuestionDataBean.AnalyseResultBean item);
    }
}
