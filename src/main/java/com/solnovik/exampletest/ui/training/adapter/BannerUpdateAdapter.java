/*
 * Supplies banner pages for the common BannerBean. Each page inflates item_slide_mode1, gives the
 * CornerImageView an 8dp corner radius and loads the bean's url with Glide, using one long
 * placeholder image both while loading and on error.
 */
package com.solnovik.exampletest.ui.training.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.BannerBean;
import com.solnovik.exampletest.utils.StringUtils;
import com.solnovik.exampletest.widget.CornerImageView;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class BannerUpdateAdapter extends BaseBannerAdapter<BannerBean> {

    @Override
    protected void bindData(BaseViewHolder<BannerBean> holder, BannerBean data, int position, int pageSize) {
        CornerImageView imageView = (CornerImageView) holder.findViewById(R.id.banner_image);
        // A null bean or a blank url leaves an empty string, so Glide always gets a non-null
        // model.
        String url = "";
        if (data != null && !StringUtils.isBlank(data.getUrl())) {
            url = data.getUrl();
        }
        // The radius is read from the dp_8 dimension and converted to whole pixels for the screen
        // density. It is set on every bind because page views are reused.
        imageView.setRoundCorner(holder.itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_8));
        Glide.with(holder.itemView.getContext())
                .load(url)
                .apply(new RequestOptions())
                .placeholder(R.mipmap.load_place_long)
                .error(R.mipmap.load_place_long)
                .into(imageView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_slide_mode1;
    }
}
