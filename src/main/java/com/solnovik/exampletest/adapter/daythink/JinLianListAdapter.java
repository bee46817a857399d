/*
 * Binds list rows of daily entries, showing each row's key value and its formatted release date. A
 * tap on the row's root layout is forwarded to an optional ThinkCommentClickListener together with
 * the row view and the item.
 */
package com.solnovik.exampletest.adapter.daythink;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.daythink.JinLianList;
import com.solnovik.exampletest.utils.DateUtils;

import java.util.List;

public class JinLianListAdapter extends BaseQuickAdapter<JinLianList.DataBean.RowsBean, BaseViewHolder> {

    public interface ThinkCommentClickListener{
        void onThinkCommentClick(View view, JinLianList.DataBean.RowsBean item);
    }

    public JinLianListAdapter(int layoutResId, @Nullable List<JinLianList.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    /**
     * Public and null by default; the click handler checks it at tap time, so it can be set after
     * rows are bound.
     */
    public ThinkCommentClickListener thinkCommentListener;

    @Override
    protected void convert(BaseViewHolder helper, JinLianList.DataBean.RowsBean item) {
        helper.setText(R.id.tv_sources, item.getKeyvalue());
        // The date is shown through DateUtils.formatDate rather than as a relative time.
        helper.setText(R.id.tv_time, DateUtils.formatDate(item.getReleaseDate()));
        ((LinearLayout) helper.getView(R.id.ll_root)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (thinkCommentListener!=null){
                    thinkCommentListener.onThinkCommentClick(helper.itemView,item);
                }
            }
        });

    }

    public ThinkCommentClickListener getThinkCommentListener() {
        return thinkCommentListener;
    }

    public void setThinkCommentClickListener(ThinkCommentClickListener thinkCommentListener) {
        this.thinkCommentListener = thinkCommentListener;
    }
}
