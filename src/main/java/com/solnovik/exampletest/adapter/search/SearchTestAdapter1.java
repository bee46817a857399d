/*
 * Binds each row of a SearchTestBeanUpdate result into the layout passed to the constructor. It
 * fills only two views: the row's title goes into tv_conter, and its creation time, formatted by
 * DateUtils, goes into tv_time. rowCount reports the size of the constructor's list.
 */
package com.solnovik.exampletest.adapter.search;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.search.SearchTestBeanUpdate;
import com.solnovik.exampletest.utils.DateUtils;

import java.util.List;

//搜索试题Adapter
public class SearchTestAdapter1 extends BaseQuickAdapter<SearchTestBeanUpdate.DataBean.RowsBean, BaseViewHolder> {

    private List<SearchTestBeanUpdate.DataBean.RowsBean> rowList;

    public SearchTestAdapter1(int layoutResId, @Nullable List<SearchTestBeanUpdate.DataBean.RowsBean> data) {
        super(layoutResId, data);
        this.rowList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchTestBeanUpdate.DataBean.RowsBean item) {

        ((TextView)helper.getView(R.id.tv_conter)).setText(item.getTitle_());
        helper.setText(R.id.tv_time, DateUtils.formatDateTime(item.getCreate_time_()));
    }

    /**
     * Reads the list kept from the constructor, so that list must be non-null.
     */
    public int rowCount() {
        return rowList.size();
    }
}
