/*
 * Binds push-record rows for the history list, which MessageHistoryActivity creates with the
 * item_jinlian layout and then refills or appends to page by page. On every bind the title view is
 * hidden and the row's content text is shown. A tap on the root layout passes the item view and
 * its row to the listener, if one has been set. The listener is a public field that can also be
 * set through the setter.
 */
package com.solnovik.exampletest.banner.bean;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.banner.MessageHistoryBean;

import java.util.List;

public class BannerMessageAdapter extends BaseQuickAdapter<MessageHistoryBean.DataBean.RowsBean, BaseViewHolder> {

    /**
     * Receives the tapped item's root view and the record bound to it at the moment of the tap.
     */
    public interface OnItemClickListener {
        void comment(View comment, MessageHistoryBean.DataBean.RowsBean s);
    }

    public OnItemClickListener thinkCommentClickListener;
    private List<MessageHistoryBean.DataBean.RowsBean> dataList;

    public OnItemClickListener getThinkCommentClickListener() {
        return thinkCommentClickListener;
    }

    public void setThinkCommentClickListener(OnItemClickListener thinkCommentClickListener) {
        this.thinkCommentClickListener = thinkCommentClickListener;
    }

    /**
     * The same list object is handed to the base adapter and stored in dataList.
     */
    public BannerMessageAdapter(int layoutResId, @Nullable List<MessageHistoryBean.DataBean.RowsBean> dataList) {
        super(layoutResId, dataList);
        this.dataList = dataList;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageHistoryBean.DataBean.RowsBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        // The title is hidden on every bind, so recycled views stay consistent.
        tv_title.setVisibility(View.GONE);
        helper.setText(R.id.tv_content,item.getContent_());
        LinearLayout ll_root = helper.getView(R.id.ll_root);
        // Each bind replaces the click handler with one that captures the current record. The
        // listener field is read only when a tap happens.
        ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (thinkCommentClickListener != null) {
                    thinkCommentClickListener.comment(helper.itemView, item);
                }
            }
        });

    }


}
