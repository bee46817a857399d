/*
 * Shows strategy entries in a list, each with its content text and a numbered title, and forwards
 * taps on a row to a listener set from outside. Rows are numbered from one by adapter position, so
 * the first row reads [最佳策略1].
 */
package com.solnovik.exampletest.adapter.training;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.training.ShenlunTraingBean;

import java.util.List;

public class LdtStrategiesAdapter extends BaseQuickAdapter<ShenlunTraingBean.DataBean.QuestionDataBean.StrateagyResultBean, BaseViewHolder> {

    private StrategyClickListener listener;

    public LdtStrategiesAdapter(int layoutResId, @Nullable List<ShenlunTraingBean.DataBean.QuestionDataBean.StrateagyResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShenlunTraingBean.DataBean.QuestionDataBean.StrateagyResultBean item) {
        holder.setText(R.id.tv_summarize, item.getContent_());
        holder.setText(R.id.title, "[最佳策略" + (holder.getAdapterPosition() + 1) + "]");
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

    public void setOnItemClickListener(StrategyClickListener listener) {
        this.listener = listener;
    }

    public interface StrategyClickListener {
        void onItemClick(int postition, ShenlunTraingBean.DataBean.QuestionDataBean.StrateagyResultBean item);
    }
}
