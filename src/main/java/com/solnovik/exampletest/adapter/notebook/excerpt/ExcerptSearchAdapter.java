/*
 * Shows each custom label from a tag search as a single text row, writing the label content into
 * tv_tag. It adds no click handling of its own and keeps the list reference it was given in
 * labels.
 */
package com.solnovik.exampletest.adapter.notebook.excerpt;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.excerpt.ExcerptTag;

import java.util.List;

public class ExcerptSearchAdapter extends BaseQuickAdapter<ExcerptTag.DataBean.CustomLabelBean, BaseViewHolder> {
    private List<ExcerptTag.DataBean.CustomLabelBean> labels;

    public ExcerptSearchAdapter(int layoutResId, @Nullable List<ExcerptTag.DataBean.CustomLabelBean> labels) {
        super(layoutResId, labels);
        this.labels = labels;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExcerptTag.DataBean.CustomLabelBean item) {
        TextView view = helper.getView(R.id.tv_tag);
        view.setText(item.getContent_());
    }
}
