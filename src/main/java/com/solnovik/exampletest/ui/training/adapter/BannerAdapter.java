/*
 * Supplies pages to a banner view. Each page inflates item_slide_mode and loads the bean's path as
 * an image with rounded corners through the project's ImageLoader.
 */
package com.solnovik.exampletest.ui.training.adapter;

import android.widget.ImageView;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.training.BannerBean;
import com.solnovik.exampletest.glide.ImageLoader;
import com.solnovik.exampletest.utils.StringUtils;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class BannerAdapter extends BaseBannerAdapter<BannerBean> {

    @Override
    protected void bindData(BaseViewHolder<BannerBean> holder, BannerBean data, int position, int pageSize) {
        ImageView imageView = (ImageView) holder.findViewById(R.id.banner_image);
        // A null bean or a blank path leaves url as an empty string, so the loader is still called
        // on every bind and never receives null.
        String url = "";
        if (data != null && !StringUtils.isBlank(data.getPath())) {
            url = data.getPath();
        }
        // The corner size is passed as the plain number 8, and ImageLoader decides its unit.
        ImageLoader.loadUrlWithCorners(holder.itemView.getContext(), url, imageView, 8);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_slide_mode;
    }
}
