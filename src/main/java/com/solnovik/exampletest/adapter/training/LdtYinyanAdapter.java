/*
 * Shows foreword entries in a list with content text, a numbered title and a selected highlight
 * driven by each item's checked flag, and forwards row taps to a listener set from outside. Rows
 * are numbered from one by adapter position, so the first row reads [最佳引言1].
 */
package com.solnovik.exampletest.adapter.training;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.training.ShenlunTraingBean;

import java.util.List;

public class LdtYinyanAdapter extends BaseQuickAdapter<ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean, BaseViewHolder> {

    private ForewordClickListener listener;

    public LdtYinyanAdapter(int layoutResId, @Nullable List<ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean item) {
        holder.setText(R.id.tv_summarize, item.getContent_());
        holder.setText(R.id.title, "[最佳引言" + (holder.getAdapterPosition() + 1) + "]");

        LinearLayout llContainer = holder.getView(R.id.ll_root);

        // The checked flag is copied to the container's selected state on every bind, so a
        // recycled row never keeps the previous item's highlight; a changed flag shows only after
        // the row is rebound.
        if (item.isChecked()) {
            llContainer.setSelected(true);
        } else {
            llContainer.setSelected(false);
        }

        // A new click listener is set on every bind so it captures the current item; the position
        // is read at tap time. Without a registered listener, taps are ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(holder.getAdapterPosition(), item);
                }
            }
        });
    }

    public void setOnItemClickListener(ForewordClickListener listener) {
        this.listener = listener;
    }

    public interface ForewordClickListener {
        void onItemClick(int postition, ShenlunTraingBean.DataBean.QuestionDataBean.ForewordResultBean item);
    }
}
