/*
 * Binds province entries to a list, showing each name with a selected state taken from the entry
 * itself, and reports taps to one optional listener held by the adapter.
 */
package com.solnovik.exampletest.adapter.login;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.login.SelectBean;

import java.util.List;

public class ProvinceAdapter1 extends BaseQuickAdapter<SelectBean, BaseViewHolder> {

    private OnProvinceSelectListener listener;

    public ProvinceAdapter1(int layoutResId, @Nullable List<SelectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final SelectBean bean) {
        holder.setText(R.id.tv_province, bean.getName());
        // Selection is only read from the entry and never changed here, so a listener that wants a
        // new highlight must update the entries and refresh the list.
        holder.getView(R.id.tv_province).setSelected(bean.isSelected());

        holder.getView(R.id.tv_province).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at tap time, not at bind time, so it follows later
                    // moves of the row.
                    listener.onProvinceSelected(v, holder.getAdapterPosition(), bean);
                }
            }
        });
    }

    public interface OnProvinceSelectListener {
        void onProvinceSelected(View v, int adapterPosition, SelectBean bean);
    }

    public OnProvinceSelectListener getListener() {
        return listener;
    }

    public void setListener(OnProvinceSelectListener listener) {
        this.listener = listener;
    }
}
