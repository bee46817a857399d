/*
 * Shows each ExamSkillBean as a card in the fixed item_course_prepare layout: a banner image
 * loaded with Glide, the item's name as title, and a line with its watch count. The layout is
 * chosen in the constructor, so callers supply only data.
 */
package com.solnovik.exampletest.adapter.preparework;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.ExamSkillBean;
import com.solnovik.exampletest.glide.ImageLoader;
import com.solnovik.exampletest.glide.transformation.RoundedCornersTransform;
import com.solnovik.exampletest.utils.MediaViewUtils;

public class PrepareAdapter1 extends BaseQuickAdapter<ExamSkillBean, BaseViewHolder> {

    public PrepareAdapter1() {
        super(R.layout.item_course_prepare);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExamSkillBean bean) {
        ImageView mImageView = holder.getView(R.id.iv_banner);

        // The image is center-cropped and then given 4dp rounded corners. The placeholder and
        // error images show while loading or on failure. A request that ImageLoader builds from
        // the placeholder resource and a 4dp value serves as the thumbnail while the full image
        // loads.
        Glide.with(holder.itemView.getContext())
                .load(bean.getImageUrl())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.load_placeholder)//占位图
                        .error(R.mipmap.load_error)//出错图
                        .centerCrop()
                        .transform(new RoundedCornersTransform(MediaViewUtils.dipToPxInt(4)))
                        )
                .thumbnail(ImageLoader.buildResourceRequest(holder.itemView.getContext(),
                        R.mipmap.load_placeholder,
                        MediaViewUtils.dipToPxInt(4)))
                .into(mImageView);

        holder.setText(R.id.tv_title,bean.getName());
        // The watch number is joined with the suffix 人学过 ("people have studied"), so 120 becomes
        // "120人学过".
        holder.setText(R.id.tv_conter,bean.getWatchNumber()+"人学过");

    }
}
