/*
 * Binds each row to a list item showing its title and a choose icon whose selected state mirrors
 * the row's selected flag. A shared isShow flag, switched by showEdit, shows or hides the icon on
 * every row. A tap on the icon reports the row's adapter position to an optional listener and then
 * redraws the whole list, so a selection change the listener makes to the rows shows at once.
 */
package com.solnovik.exampletest.sendTopic.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.domain.SendTopic;
import com.solnovik.exampletest.R;

import java.util.List;

public class SendTopicAdapter extends BaseQuickAdapter<SendTopic.DataBean.RowsBean, BaseViewHolder> {

    private boolean isShow;
    private ItemClickListener itemClickListener;

    public SendTopicAdapter(int layoutResId, @Nullable List<SendTopic.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SendTopic.DataBean.RowsBean item) {
        helper.setText(R.id.tv_title, item.getTitle_());
        ImageView iv_choose = helper.getView(R.id.iv_choose);
        // Both branches are needed because row views are recycled, and a holder last bound to a
        // selected row would otherwise keep its selected look.
        if (item.isSelected()) {
            iv_choose.setSelected(true);
        } else {
            iv_choose.setSelected(false);
        }

        if(isShow){
            iv_choose.setVisibility(View.VISIBLE);
        }else{
            iv_choose.setVisibility(View.GONE);
        }

        iv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(helper.getAdapterPosition());
                }
                // The list is redrawn after the callback even when no listener is set, so flags
                // changed inside the callback appear on screen.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * The flag applies to every row, so the whole list is redrawn rather than one item.
     */
    public void showEdit(boolean isShow) {
        this.isShow = isShow;
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
