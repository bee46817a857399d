/*
 * Shows ClassBean items as image rows, loading each image from the bean's path through the app's
 * image loader.
 */
package com.solnovik.exampletest.ui.course.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.ClassBean;
import com.solnovik.exampletest.glide.ImageLoader;

public class SeriseClassAdapter extends BaseQuickAdapter<ClassBean, SeriseClassAdapter.ViewHolder> {
    public SeriseClassAdapter() {
        super(R.layout.item_serise_class);
    }

    @Override
    protected void convert(@NonNull ViewHolder helper, ClassBean item) {
        // The Context comes from the image view itself, so the adapter holds no Context of its
        // own.
        ImageLoader.loadUrl(helper.ivImg.getContext(), item.getPath(), helper.ivImg);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;

        ViewHolder(View view) {
            super(view);
            // ivImg is filled here, before convert can use it.
            ButterKnife.bind(this, view);
        }
    }
}
