/*
 * Binds message-history rows into a layout whose tv_1 is always hidden and whose tv_2 shows each
 * row's content. Taps on the ll_root container are forwarded, with the item view and the row, to a
 * MessageClickListener. The listener field is public and can also be set through the setter; when
 * none is set, taps do nothing.
 */
package com.solnovik.exampletest.adapter.banner;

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
    private List<MessageHistoryBean.DataBean.RowsBean> messages;
    public MessageClickListener thinkCommentClickListener;

    public BannerMessageAdapter(int layoutResId, @Nullable List<MessageHistoryBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
        this.messages = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageHistoryBean.DataBean.RowsBean item) {
        TextView tv1=holder.getView(R.id.tv_1);
        // Hidden on every bind so a recycled holder never shows a stale title.
        tv1.setVisibility(View.GONE);
        holder.setText(R.id.tv_2,item.getContent_());
        LinearLayout linearLayout = holder.getView(R.id.ll_root);
        // A fresh listener per bind captures this row's item and replaces the one left from the
        // holder's previous row.
        linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (thinkCommentClickListener != null) {
                            thinkCommentClickListener.onItemClick(holder.itemView, item);
                        }
                    }
                });

    }

    public MessageClickListener getThinkCommentClickListener() {
        return thinkCommentClickListener;
    }

    public void setThinkCommentClickListener(MessageClickListener thinkCommentClickListener) {
        this.thinkCommentClickListener = thinkCommentClickListener;
    }

    public interface MessageClickListener {
        void onItemClick(View view, MessageHistoryBean.DataBean.RowsBean item);
    }
}
