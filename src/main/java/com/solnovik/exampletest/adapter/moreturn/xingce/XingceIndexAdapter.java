/*
 * Shows training categories as selectable text tabs, each labelled with its bean's value. A click
 * reports the bean's key and the row's adapter position to the registered OnItemSelectListener.
 * The highlight moves only when setSelectedPosition is called, which stores the index and redraws
 * every row so that only the matching one is selected.
 */
package com.solnovik.exampletest.adapter.moreturn.xingce;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.moreturn.xingce.XingceIndexBean;

import java.util.List;

public class XingceIndexAdapter extends BaseQuickAdapter<XingceIndexBean.DataBean.TrainNodeTypeBean, BaseViewHolder> {
    public OnItemSelectListener listener;
    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int selectedPosition;
    public XingceIndexAdapter(int layoutResId, @Nullable List<XingceIndexBean.DataBean.TrainNodeTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, XingceIndexBean.DataBean.TrainNodeTypeBean trainNodeTypeBean) {
        TextView view = (TextView) holder.getView(R.id.text);
        holder.setText(R.id.text, trainNodeTypeBean.getValue());
        if (selectedPosition == holder.getAdapterPosition()) {
            view.setSelected(true);
        } else {
            view.setSelected(false);
        }
        // A new listener is attached on every bind; it reads the adapter position at click time
        // rather than at bind time, so the reported position stays current if rows shift.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, clicks do nothing.
                if (listener != null) {
                    listener.onItemSelected(trainNodeTypeBean.getKey(), holder.getAdapterPosition());
                }
            }
        });
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is needed because both the old and the new highlighted rows must be
        // redrawn.
        notifyDataSetChanged();
    }

    public void setOnMyCheckListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectListener {
        void onItemSelected(String itemName,int position);
    }

}
