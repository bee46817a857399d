/*
 * Binds PrepareItemBean's LatestReferenceMethodsCourseContentListBean items into rows of the
 * layout passed to the constructor, through BaseQuickAdapter. Each row shows the item's title and
 * handouts text.
 */
package com.solnovik.exampletest.ui.preparework.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.preparework.bean.PrepareItemBean;

import java.util.List;

public class PrepareAdapter extends BaseQuickAdapter<PrepareItemBean.DataBean.LatestReferenceMethodsCourseContentListBean, BaseViewHolder> {


    public PrepareAdapter(int layoutResId, @Nullable List<PrepareItemBean.DataBean.LatestReferenceMethodsCourseContentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrepareItemBean.DataBean.LatestReferenceMethodsCourseContentListBean item) {

        // Both views are found by id in that row layout: the title goes to tv_text and the
        // handouts to tv_text1.
        helper.setText(R.id.tv_text, item.getTitle_());
        helper.setText(R.id.tv_text1, item.getHandouts_());

    }
}
