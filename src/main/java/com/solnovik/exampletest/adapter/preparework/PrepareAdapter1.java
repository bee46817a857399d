package com.solnovik.exampletest.adapter.preparework;

import android.widget.ImageView;

import com.bumptech.glide.f_2;
import com.bumptech.glide.v.h_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.ExamSkillBean;
import com.solnovik.exampletest.glide.ImageLoader;
import com.solnovik.exampletest.glide.transform.RoundedCornersTransform;
import com.solnovik.exampletest.utils.MediaViewUtils;

/**
 * Course card adapter with a fixed item layout; each row comes from one ExamSkillBean.
 */
public class PrepareAdapter1 extends BaseQuickAdapter<ExamSkillBean, BaseViewHolder> {

    public PrepareAdapter1() {
        super(R.layout.item_course_prepare);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExamSkillBean bean) {
        ImageView mImageView = holder.getView(R.id.iv_banner);

        // The 4 dp corner radius is passed both to RoundedCornersTransform and to
        // ImageLoader.buildResourceRequest, so change the two together to keep the corners
        // matching.
        f_2.D(holder.itemView.getContext())
                .b(bean.getImageUrl())
                .a(new h_2()
                        .y0(R.mipmap.load_placeholder)//占位图
                        .y(R.mipmap.load_error)//出错图
                        .j()
                        .L0(new RoundedCornersTransform(MediaViewUtils.dipToPxInt(4)))
                        )
                .D1(ImageLoader.buildResourceRequest(holder.itemView.getContext(),
                        R.mipmap.load_placeholder,
                        MediaViewUtils.dipToPxInt(4)))
                .k1(mImageView);

        holder.setText(R.id.tv_title,bean.getName());
        // The watch count gets the suffix "人学过"; for example, 120 is shown as "120人学过".
        holder.setText(R.id.tv_conter,bean.getWatchNumber()+"人学过");

    }
}
