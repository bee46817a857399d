/*
 * Lists provinces with their exam totals, using a ViewHolder whose two text fields ButterKnife
 * fills when it is constructed. The divider below each row is hidden only on the last data row.
 */
package com.solnovik.exampletest.ui.training.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.training.ProvinceBean;

public class ProvinceAdapter extends BaseQuickAdapter<ProvinceBean, ProvinceAdapter.ViewHolder> {

    public ProvinceAdapter() {
        super(R.layout.item_list_province);
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, ProvinceBean item) {
        holder.tvName.setText(item.getName());
        // Shows the total followed by the 套 suffix, so a total of 12 shows as "12套".
        holder.tvCount.setText(String.format("%s套", item.getExamTotal()));
        View view = holder.getView(R.id.view);
        // With five provinces, layout position 4 equals size minus one, so that row's divider is
        // hidden. The else branch restores visibility because recycled views keep their last
        // setting.
        if (holder.getLayoutPosition() == getData().size() - 1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_count)
        TextView tvCount;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
