/*
 * Shows topic rows with only their title, hiding the content and time views, plus a tick that
 * appears only in selectable mode. The tick's selected look mirrors each item's flag. The adapter
 * never changes that flag itself: it reports a tap by position and then redraws every row, so any
 * change the listener makes shows up.
 */
package com.solnovik.exampletest.adapter.sendtopic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.domain.SendTopic;
import com.solnovik.exampletest.R;

import java.util.List;

public class SendTopicAdapter extends BaseQuickAdapter<SendTopic.DataBean.RowsBean, BaseViewHolder> {

    /**
     * Toggled through setSelectable; it controls tick visibility for all rows at once.
     */
    private boolean selectable;
    private OnItemClickListener itemClickListener;

    public SendTopicAdapter(int layoutResId, @Nullable List<SendTopic.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendTopic.DataBean.RowsBean item) {
        helper.setText(R.id.tv_title, item.getTitle_());
        TextView tv_content = helper.getView(R.id.tv_content);
        tv_content.setVisibility(View.GONE);
        TextView tv_time = helper.getView(R.id.tv_time);
        tv_time.setVisibility(View.GONE);

        ImageView iv_choose = helper.getView(R.id.iv_choose);
        // Both branches set the state explicitly because a recycled row may still show a previous
        // item's tick.
        if (item.isSelected()) {
            iv_choose.setSelected(true);
        } else {
            iv_choose.setSelected(false);
        }

        if (selectable) {
            iv_choose.setVisibility(View.VISIBLE);
        } else {
            iv_choose.setVisibility(View.GONE);
        }

        iv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(helper.getAdapterPosition());
                }

                // Runs even when no listener is set, and rebinds all rows after the callback
                // returns.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Rebinds all rows so every tick shows or hides together.
     */
    public void setSelectable(boolean isShow) {
        selectable = isShow;
        notifyDataSetChanged();
    }


    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
