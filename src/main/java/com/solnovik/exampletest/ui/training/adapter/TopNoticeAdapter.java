/*
 * Banner adapter that shows one text notice per page. Each page inflates item_training_top_notice,
 * and onBind hands the string to the holder, which writes it into tv_notice.
 */
package com.solnovik.exampletest.ui.training.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solnovik.exampletest.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class TopNoticeAdapter extends BaseBannerAdapter<String, TopNoticeAdapter.NetViewHolder> {

    @Override
    protected void onBind(NetViewHolder holder, String data, int position, int pageSize) {
        // Position and page size are forwarded, but the holder uses only the string.
        holder.bindData(data,position,pageSize);
    }

    @Override
    public NetViewHolder createViewHolder(View itemView, int viewType) {
        return new NetViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_training_top_notice;
    }

    public class NetViewHolder extends BaseViewHolder<String> {

        public NetViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(String data, int position, int pageSize) {
            // The text view is looked up on every bind rather than cached in the holder.
            TextView tvNotice= itemView.findViewById(R.id.tv_notice);
            tvNotice.setText(data);
        }
    }
}
