/*
 * Binds Special_training_bean.DataBean items through BaseQuickAdapter, showing the first content
 * entry of each item, with commas removed, in tv_material. A tap on tv_answer sends the first
 * parsing entry, also stripped of commas, together with the row's position to the
 * AnswerClickListener set by setListener; with no listener the tap does nothing.
 */
package com.solnovik.exampletest.adapter.specialtraining;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.specialtraining.Special_training_bean;
import com.solnovik.exampletest.utils.StringUtils;

import java.util.List;

/**
 * CXE-精准培训-答题
 */
public class Special_training_adapter extends BaseQuickAdapter<Special_training_bean.DataBean, BaseViewHolder> {

    public AnswerClickListener listener;

    public Special_training_adapter(int layoutResId, @Nullable List<Special_training_bean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final Special_training_bean.DataBean bean) {
        // get(0) requires each item to have at least one content entry; an empty list throws
        // IndexOutOfBoundsException while binding.
        holder.setText(R.id.tv_material, StringUtils.removeCommas(bean.getContent_list_().get(0)));
        // The click listener is replaced on each bind, so a recycled view answers for the bean it
        // was last bound to.
        holder.getView(R.id.tv_answer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at click time. The first parsing entry must be a String.
                    listener.onAnswerClick(StringUtils.removeCommas(bean.getParsing_list_().get(0)), holder.getAdapterPosition());
                }
            }
        });
    }

    public AnswerClickListener getListener() {
        return listener;
    }

    public void setListener(AnswerClickListener listener) {
        this.listener = listener;
    }

    public interface AnswerClickListener {
        void onAnswerClick(String str, int position);
    }
}
