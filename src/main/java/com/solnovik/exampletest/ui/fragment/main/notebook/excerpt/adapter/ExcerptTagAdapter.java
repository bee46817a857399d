/*
 * Shows custom labels as a numbered list, each with a choose icon whose selected state mirrors the
 * item's isSelected(). Taps on the whole row and on the icon go to the same optional listener with
 * the current position and item. The adapter never changes the selected flag itself.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.excerpt.ExcerptTag;

import java.util.List;

public class ExcerptTagAdapter extends BaseQuickAdapter<ExcerptTag.DataBean.CustomLabelBean, BaseViewHolder> {
    public ExcerptTagAdapter(int layoutResId, @Nullable List<ExcerptTag.DataBean.CustomLabelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExcerptTag.DataBean.CustomLabelBean item) {
        // Java evaluates left to right, so position + 1 is added as numbers before the text is
        // joined: position 2 gives "3、" followed by the content.
        helper.setText(R.id.tv_title, helper.getAdapterPosition() + 1 + "、" + item.getContent_());
        // Both states are set explicitly because a recycled row may still show the previous item's
        // selection.
        if (item.isSelected()) {
            helper.getView(R.id.iv_choose).setSelected(true);
        } else {
            helper.getView(R.id.iv_choose).setSelected(false);
        }
        // Row and icon clicks call the same callback, so the listener can only tell them apart by
        // the View it receives.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTextItemClickListener1 != null) {
                    onTextItemClickListener1.onItemClick1(v, helper.getAdapterPosition(), item);
                }
            }
        });
        helper.getView(R.id.iv_choose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTextItemClickListener1 != null) {
                    onTextItemClickListener1.onItemClick1(v, helper.getAdapterPosition(), item);
                }
            }
        });

    }

    /**
     * A single listener; while it is null, taps on rows and icons are ignored.
     */
    private OnTextItemClickListener1 onTextItemClickListener1;

    public OnTextItemClickListener1 getOnTextItemClickListener1() {
        return onTextItemClickListener1;
    }

    public void setOnTextItemClickListener1(OnTextItemClickListener1 onTextItemClickListener) {
        this.onTextItemClickListener1 = onTextItemClickListener;
    }

    public interface OnTextItemClickListener1 {
        void onItemClick1(View v, int position, ExcerptTag.DataBean.CustomLabelBean customLabelBean);
    }
}
