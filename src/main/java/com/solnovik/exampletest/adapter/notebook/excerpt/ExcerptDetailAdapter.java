/*
 * Binds each label of an excerpt detail into a row. Its text goes to tv_tag, and image_view is
 * registered as a child click target, so a tap on it reaches the BaseQuickAdapter child-click
 * listener instead of the item click listener.
 */
package com.solnovik.exampletest.adapter.notebook.excerpt;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.excerpt.ExcerptDetailBean1;
import com.solnovik.exampletest.widget.ViewUtils;

import java.util.List;

public class ExcerptDetailAdapter extends BaseQuickAdapter<ExcerptDetailBean1.DataBean.LabelResultBean, BaseViewHolder> {

    private List<ExcerptDetailBean1.DataBean.LabelResultBean> labels;

    public ExcerptDetailAdapter(int layoutResId, @Nullable List<ExcerptDetailBean1.DataBean.LabelResultBean> labels) {
        super(layoutResId, labels);
        this.labels = labels;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExcerptDetailBean1.DataBean.LabelResultBean item) {
        ImageView view = helper.getView(R.id.image_view);
        // The icon's touch area grows by 10 on each side, so it is easier to hit than its drawn
        // size.
        ViewUtils.expandTouchArea(view, 10, 10, 10, 10);
        helper.setText(R.id.tv_tag, item.getContent_X());
        helper.addOnClickListener(R.id.image_view);
    }
}
