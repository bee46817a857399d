/*
 * Shows training-node type tags and highlights the tag at currentPosition, which starts at 0, so
 * the first tag is selected before any click. Tapping a tag only reports the item's key and
 * position to the registered listener. The host must then call setCurrentPosition, which moves the
 * highlight and redraws every row.
 */
package com.solnovik.exampletest.moreTurn.xingce.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceIndexBean;

import java.util.List;

public class XingceIndexAdapter extends BaseQuickAdapter<XingceIndexBean.DataBean.TrainNodeTypeBean, BaseViewHolder> {
    private int currentPosition;
    /**
     * Optional; while it is null, tag taps do nothing.
     */
    public OnMyItemListener onMyCheckListener;

    public XingceIndexAdapter(int layoutResId, @Nullable List<XingceIndexBean.DataBean.TrainNodeTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XingceIndexBean.DataBean.TrainNodeTypeBean item) {
        TextView tvTag = helper.getView(R.id.tv_tag);
        helper.setText(R.id.tv_tag, item.getValue());
        // The selected state is set both ways so a reused row loses any old highlight.
        if (currentPosition == helper.getAdapterPosition()) {
            tvTag.setSelected(true);
        } else {
            tvTag.setSelected(false);
        }
        tvTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //自定义接口回调
                if (onMyCheckListener != null) {
                    // The position is read when the tap happens, not at bind time, so it stays
                    // correct after items shift.
                    onMyCheckListener.onMyItemClick(item.getKey(), helper.getAdapterPosition());
                }
            }
        });
    }

    //自定义的点击接口
    public interface OnMyItemListener {
        /**
         * Receives the tapped item's key as typeId together with its adapter position.
         */
        public void onMyItemClick(String typeId, int position);
    }

    public void setOnMyCheckListener(OnMyItemListener checkListener) {
        this.onMyCheckListener = checkListener;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        // A full refresh is used because both the previously selected row and the new one have to
        // redraw.
        notifyDataSetChanged();
    }
}
