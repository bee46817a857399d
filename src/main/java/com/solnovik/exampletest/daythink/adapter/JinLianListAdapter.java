/*
 * Binds each daily-item row as one line of text: the release date formatted by
 * TimeUtil.longToDate1, a space, then the row's keyvalue. A tap on the row's root layout is
 * forwarded, with the row's view and item, to the adapter's own nested OnItemClickListener.
 * Nothing happens if no listener is set.
 */
package com.solnovik.exampletest.daythink.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.daythink.JinLianList;
import com.solnovik.exampletest.utils.TimeUtil;

import java.util.List;

/**
 * 目标： 每日一闻 列表适配器
 */
public class JinLianListAdapter extends BaseQuickAdapter<JinLianList.DataBean.RowsBean, BaseViewHolder> {
    /**
     * The type is qualified because the nested OnItemClickListener shares its simple name with the
     * base adapter's listener type. This field holds the nested one.
     */
    public JinLianListAdapter.OnItemClickListener thinkCommentClickListener;

    public JinLianListAdapter(int layoutResId, @Nullable List<JinLianList.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, JinLianList.DataBean.RowsBean item) {
        helper.setText(R.id.tv_content, TimeUtil.longToDate1(item.getReleaseDate()) + " " + item.getKeyvalue());
        LinearLayout llRoot = helper.getView(R.id.ll_root);
        // A new listener is set on every bind, replacing the earlier one. A recycled row therefore
        // reports the item it currently shows.
        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (thinkCommentClickListener != null) {
                    thinkCommentClickListener.comment(helper.itemView, item);
                }
            }
        });
    }

    public JinLianListAdapter.OnItemClickListener getThinkCommentClickListener() {
        return thinkCommentClickListener;
    }

    public void setThinkCommentClickListener(JinLianListAdapter.OnItemClickListener thinkCommentClickListener) {
        this.thinkCommentClickListener = thinkCommentClickListener;
    }

    /**
     * Single callback giving the tapped row's view and its data item.
     */
    public interface OnItemClickListener {
        void comment(View view, JinLianList.DataBean.RowsBean item);
    }
}
