/*
 * Binds the result rows of SearchTestBean into a BaseQuickAdapter list, with the title view shown
 * and each row's title_ value placed in the content view.
 */
package com.solnovik.exampletest.search.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.search.bean.SearchTestBean;

import java.util.List;

public class SearchTestAdapter  extends BaseQuickAdapter<SearchTestBean.DataBean.RowsBean, BaseViewHolder> {
    private List<SearchTestBean.DataBean.RowsBean> datas;

    public SearchTestAdapter(int layoutResId, @Nullable List<SearchTestBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
        datas = data;
    }

    public int getDataSize() {
        return getData().size();
    }

    /**
     * The title view's visibility is set on every bind, so a recycled row cannot keep a hidden
     * state from earlier use.
     */
    @Override
    protected void convert(BaseViewHolder helper, SearchTestBean.DataBean.RowsBean item) {
        ((TextView) helper.getView(R.id.tv_title)).setVisibility(View.VISIBLE);

        helper
                .setText(R.id.tv_content,item.getTitle_());

    }
}
