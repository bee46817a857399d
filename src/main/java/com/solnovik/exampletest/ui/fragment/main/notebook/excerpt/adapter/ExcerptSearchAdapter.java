/*
 * Lists custom labels, writing each item's content_ into the tv_tag view of one row per list
 * element.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.excerpt.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.excerpt.ExcerptTag;

import java.util.List;

public class ExcerptSearchAdapter extends BaseQuickAdapter<ExcerptTag.DataBean.CustomLabelBean, BaseViewHolder> {
    private List<ExcerptTag.DataBean.CustomLabelBean> excerptTagList;

    /**
     * The list is given to the base class and also kept in excerptTagList.
     */
    public ExcerptSearchAdapter(int layoutResId, @Nullable List<ExcerptTag.DataBean.CustomLabelBean> data) {
        super(layoutResId, data);
        this.excerptTagList=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExcerptTag.DataBean.CustomLabelBean item) {
        TextView textView=helper.getView(R.id.tv_tag);
        textView.setText(item.getContent_());

    }
}
