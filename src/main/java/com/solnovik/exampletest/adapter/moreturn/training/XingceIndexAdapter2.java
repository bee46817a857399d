/*
 * Shows training node options as selectable labels, with one row selected at a time. Clicking a
 * label only reports the item's key and position to the registered listener. The selection changes
 * when the caller passes that position to setSelectedPosition, which rebinds every row so the old
 * label is deselected and the new one is selected.
 */
package com.solnovik.exampletest.adapter.moreturn.training;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.moreTurn.training.bean.TrainingChildBean;

import java.util.List;

public class XingceIndexAdapter2 extends BaseQuickAdapter<TrainingChildBean.DataBean.NodeOneTypeBean.NodeTwoTypeBean, BaseViewHolder> {


    /**
     * Starts at 0, so the first row shows as selected before any call to setSelectedPosition.
     */
    private int selectedPosition;

    public OnMyCheckListener listener;


    public XingceIndexAdapter2(int layoutResId, @Nullable List<TrainingChildBean.DataBean.NodeOneTypeBean.NodeTwoTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainingChildBean.DataBean.NodeOneTypeBean.NodeTwoTypeBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        helper.setText(R.id.tv_name, item.getValue());

        if (selectedPosition == helper.getAdapterPosition()) {
            tv_name.setSelected(true);
        } else {
            tv_name.setSelected(false);
        }
        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read when the click happens, not when the row was bound, so
                    // it stays current after the list shifts.
                    listener.onItemSelected(item.getKey(), helper.getAdapterPosition());
                }
            }
        });
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
    public interface OnMyCheckListener {
        void onItemSelected(String itemCode,int position);
    }

    public void setOnMyCheckListener(OnMyCheckListener listener) {
        this.listener = listener;
    }

}
