/*
 * Binds the result rows of SearchTopicBean into a BaseQuickAdapter list, hiding the title view and
 * showing each row's title_ value in the content view.
 */
package com.solnovik.exampletest.search.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.search.SearchTopicBean;

import java.util.List;

public class SearchTopicAdapter extends BaseQuickAdapter<SearchTopicBean.DataBean.RowsBean, BaseViewHolder> {
    private List<SearchTopicBean.DataBean.RowsBean> datas;

    public SearchTopicAdapter(int layoutResId, @Nullable List<SearchTopicBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
        datas = data;
    }

    public int getDataSize() {
        return getData().size();
    }

    /**
     * Both visibilities are set on every bind, because rows are recycled and a reused view may
     * still carry an earlier state. Unlike SearchTestAdapter, which shows tv_title, this adapter
     * hides it.
     */
    @Override
    protected void convert(BaseViewHolder helper, SearchTopicBean.DataBean.RowsBean item) {
        ((TextView) helper.getView(R.id.tv_title)).setVisibility(View.GONE);
        ((TextView) helper.getView(R.id.tv_content)).setVisibility(View.VISIBLE);

        helper
                .setText(R.id.tv_content,item.getTitle_());

    }
}
