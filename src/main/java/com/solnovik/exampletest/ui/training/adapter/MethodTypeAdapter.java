/*
 * Lists MethodBean options as selectable rows. setSelectedPosition marks the bean at pos as
 * selected and all others as unselected, then refreshes, and convert copies each bean's flag onto
 * the row view's selected state.
 */
package com.solnovik.exampletest.ui.training.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.MethodBean;
import com.solnovik.lib_common.widget.SuperTextView;

public class MethodTypeAdapter extends BaseQuickAdapter<MethodBean, MethodTypeAdapter.ViewHolder> {

    public MethodTypeAdapter() {
        super(R.layout.item_method_type);
    }

    public void setSelectedPosition(int pos) {
        // Null entries are skipped. A pos outside the list clears every selection; for example,
        // pos -1 leaves all beans unselected.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i) != null) {
                if (i == pos) {
                    getData().get(i).setSelected(true);
                } else {
                    getData().get(i).setSelected(false);
                }
            }
        }
        // A full refresh is used because the previously selected row could be any row.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, MethodBean item) {
        holder.tvTitle.setText(item.getContent());
        holder.itemView.setSelected(item.isSelected());
    }


    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        SuperTextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
