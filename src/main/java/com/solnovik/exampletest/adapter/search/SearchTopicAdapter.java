/*
 * Binds each SearchTopicBean row into the layout passed to the constructor, hiding views whose
 * text would be missing or repeated. The title is hidden when empty, and the content is hidden
 * when it equals the title. The creation time is formatted by DateUtils and shown for every row.
 */
package com.solnovik.exampletest.adapter.search;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.search.SearchTopicBean;
import com.solnovik.exampletest.utils.DateUtils;

import java.util.List;

//搜索校波题Adapter
public class SearchTopicAdapter extends BaseQuickAdapter<SearchTopicBean.DataBean.RowsBean, BaseViewHolder> {

    private List<SearchTopicBean.DataBean.RowsBean> rowList;

    public SearchTopicAdapter(int layoutResId, @Nullable List<SearchTopicBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
        this.rowList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchTopicBean.DataBean.RowsBean item) {

        //tv_title
        TextView tvTitle = helper.getView(R.id.tv_title);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the title. Visibility is
        // set in both branches because recycled rows keep the previous item's state.
        if (TextUtils.isEmpty(item.getTitle_())) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(item.getTitle_());
        }

        TextView tvConter = helper.getView(R.id.tv_conter);
        // Content identical to the title is hidden so the same text does not appear twice; title
        // "A" with content "A" shows only the title. getContent() must be non-null here, since
        // equals is called on it.
        if (item.getContent().equals(item.getTitle_())) {
            tvConter.setVisibility(View.GONE);
        } else {
            tvConter.setVisibility(View.VISIBLE);
            tvConter.setText(item.getContent());
        }

        helper.setText(R.id.tv_time, DateUtils.formatDateTime(item.getCreate_time_()));
    }

    /**
     * Reads the list kept from the constructor, so it needs a non-null list.
     */
    public int rowCount() {
        return rowList.size();
    }
}
