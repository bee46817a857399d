/*
 * Renders selectable custom labels. Each row shows the label text and marks iv_choose as selected
 * when the item's selected flag is set. A tap on the row and a tap on iv_choose both go to the one
 * OnTagClickListener. The adapter never changes the flag itself, so a row only changes look after
 * its item is updated and rebound.
 */
package com.solnovik.exampletest.adapter.notebook.excerpt;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.excerpt.ExcerptTag;

import java.util.List;

public class ExcerptTagAdapter extends BaseQuickAdapter<ExcerptTag.DataBean.CustomLabelBean, BaseViewHolder> {
    private OnTagClickListener listener;

    public ExcerptTagAdapter(int layoutResId, @Nullable List<ExcerptTag.DataBean.CustomLabelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final ExcerptTag.DataBean.CustomLabelBean item) {
        holder.setText(R.id.tv_title, item.getContent_());
        // Both branches are needed because holders are recycled; a row reused from a selected item
        // would otherwise stay selected.
        if (item.isSelected()){
            holder.getView(R.id.iv_choose).setSelected(true);
        }else {
            holder.getView(R.id.iv_choose).setSelected(false);

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The clicked view is passed on so the listener can tell a row tap from an
                    // iv_choose tap; the position is read at click time.
                    listener.onTagClick(v, holder.getAdapterPosition(), item);
                }
            }
        });
        holder.getView(R.id.iv_choose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTagClick(v, holder.getAdapterPosition(), item);
                }
            }
        });

    }

    public OnTagClickListener getListener() {
        return listener;
    }

    public void setListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    public interface OnTagClickListener {
        void onTagClick(View view, int position, ExcerptTag.DataBean.CustomLabelBean item);
    }
}
