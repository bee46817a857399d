/*
 * Shows a list of image strings, each loaded with Glide into the row's iv_image view with rounded
 * corners, no animation, and placeholder and error images. BaseQuickAdapter supplies the holders
 * and calls convert for each bound item.
 */
package com.solnovik.exampletest.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;

import java.util.List;

public class DynamicImagesAdapter1 extends BaseQuickAdapter<String, BaseViewHolder> {

    public DynamicImagesAdapter1(int layoutResId, @Nullable List<String> data, int  count) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        ImageView view = helper.getView(R.id.iv_image);
        // The RoundedCorners radius of 6 is in pixels, so the rounding looks smaller on denser
        // screens.
        Glide.with(helper.itemView.getContext())
            .load(item)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(6)).dontAnimate().placeholder(R.mipmap.load_placeholder).error(R.mipmap.load_error))
            .into(view);
    }
}
