/*
 * Adapter for the tab strip of second-level nodes; each tab shows the node's value. One row at a
 * time is marked selected, according to currentPosition. A click reports the node's key and
 * position to the listener but does not change the selection itself; the caller has to call
 * setCurrentPosition, as TrainingThirdActivity does.
 */
package com.solnovik.exampletest.moreTurn.training;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.moreTurn.training.bean.TrainingChildBean;

import java.util.List;

public class XingceIndexAdapter2 extends BaseQuickAdapter<TrainingChildBean.DataBean.NodeOneTypeBean.NodeTwoTypeBean,BaseViewHolder> {
    public XingceIndexAdapter2(int layoutResId, @Nullable List<TrainingChildBean.DataBean.NodeOneTypeBean.NodeTwoTypeBean> data) {
        super(layoutResId, data);
    }

    /**
     * Starts at 0, so the first row shows as selected before any click.
     */
    private int currentPosition;//当前选中的item
    public OnMyItemListener onMyCheckListener;//item点击接口
    @Override
    protected void convert(BaseViewHolder helper, final TrainingChildBean.DataBean.NodeOneTypeBean.NodeTwoTypeBean item) {
        TextView tvTag = helper.getView(R.id.tv_tag);
        helper.setText(R.id.tv_tag, item.getValue());

        // Both branches set the state, because a recycled view may still carry the selected state
        // from an earlier row.
        if (currentPosition == helper.getAdapterPosition()) {
            tvTag.setSelected(true);
        } else {
            tvTag.setSelected(false);
        }
        tvTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMyCheckListener != null){
                    // The position is read when the click happens, not when the row was bound, so
                    // it stays right after rows move.
                    onMyCheckListener.onMyItemClick(item.getKey(),helper.getAdapterPosition());
                }
            }
        });
    }


    public interface OnMyItemListener {
        void onMyItemClick(String text,int position);
    }
    public void setOnMyCheckListener(OnMyItemListener onMyCheckListener) {
        this.onMyCheckListener = onMyCheckListener;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        // Rebinding every row clears the highlight on the old row and sets it on the new one.
        notifyDataSetChanged();
    }
}
