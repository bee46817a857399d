/*
 * Binds PrepareItemBean's ReferenceMethodsCourseContentListBean items into rows of the given
 * layout through BaseQuickAdapter. Each row shows title and handouts, the same as PrepareAdapter
 * does for the other item type.
 */
package com.solnovik.exampletest.ui.preparework.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.preparework.bean.PrepareItemBean;

import java.util.List;

public class PrepareAdapter1 extends BaseQuickAdapter<PrepareItemBean.DataBean.ReferenceMethodsCourseContentListBean, BaseViewHolder> {
    public PrepareAdapter1(int layoutResId, @Nullable List<PrepareItemBean.DataBean.ReferenceMethodsCourseContentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrepareItemBean.DataBean.ReferenceMethodsCourseContentListBean item) {

        // The title goes to tv_text and the handouts to tv_text1, so the row layout needs both
        // ids.
        helper.setText(R.id.tv_text, item.getTitle_());
        helper.setText(R.id.tv_text1, item.getHandouts_());
    }
}
