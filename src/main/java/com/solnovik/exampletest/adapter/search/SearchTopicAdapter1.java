/*
 * For each SearchTopicBean row, shows only the content text in tv_conter and the creation time,
 * formatted by DateUtils, in tv_time. There is no title view and no hiding logic. rowCount returns
 * the size of the list passed to the constructor.
 */
package com.solnovik.exampletest.adapter.search;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.search.SearchTopicBean;
import com.solnovik.exampletest.utils.DateUtils;

import java.util.List;

//搜索校波题Adapter
public class SearchTopicAdapter1 extends BaseQuickAdapter<SearchTopicBean.DataBean.RowsBean, BaseViewHolder> {

    /**
     * Kept only for rowCount, which needs this list to be non-null.
     */
    private List<SearchTopicBean.DataBean.RowsBean> rowList;

    public SearchTopicAdapter1(int layoutResId, @Nullable List<SearchTopicBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
        this.rowList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchTopicBean.DataBean.RowsBean item) {

        ((TextView)helper.getView(R.id.tv_conter)).setText(item.getContent());

        helper.setText(R.id.tv_time, DateUtils.formatDateTime(item.getCreate_time_()));
    }

    public int rowCount() {
        return rowList.size();
    }
}
