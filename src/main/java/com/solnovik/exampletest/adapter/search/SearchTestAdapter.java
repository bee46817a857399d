/*
 * Binds each row of a SearchTestBean result into the layout passed to the constructor. Each row
 * shows its title, its content and its creation time formatted by DateUtils. rowCount reports the
 * size of the list given at construction.
 */
package com.solnovik.exampletest.adapter.search;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.search.bean.SearchTestBean;
import com.solnovik.exampletest.utils.DateUtils;

import java.util.List;

//搜索试题Adapter
public class SearchTestAdapter extends BaseQuickAdapter<SearchTestBean.DataBean.RowsBean, BaseViewHolder> {

    /**
     * Keeps the list given to the constructor so that rowCount can read its size.
     */
    private List<SearchTestBean.DataBean.RowsBean> rowList;

    public SearchTestAdapter(int layoutResId, @Nullable List<SearchTestBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
        this.rowList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchTestBean.DataBean.RowsBean item) {

        ((TextView)helper.getView(R.id.tv_title)).setText(item.getTitle_());
        ((TextView)helper.getView(R.id.tv_conter)).setText(item.getContent_());
        // DateUtils.formatDateTime turns the row's create_time_ value into display text for
        // tv_time.
        helper.setText(R.id.tv_time, DateUtils.formatDateTime(item.getCreate_time_()));
    }

    /**
     * Reads the constructor's list directly, so it works only when a non-null list was passed.
     */
    public int rowCount() {
        return rowList.size();
    }
}
