/*
 * Shows each updated long-course row as a single image, loaded from the row's background path
 * through the app's image loader.
 */
package com.solnovik.exampletest.adapter.longclass;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.course.LongCourseUpdate;
import com.solnovik.exampletest.glide.ImageLoader;

import java.util.List;

public class CourseClassAdapter extends BaseQuickAdapter<LongCourseUpdate.DataBean.RowsBean, BaseViewHolder> {


    public CourseClassAdapter(int layoutResId, @Nullable List<LongCourseUpdate.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LongCourseUpdate.DataBean.RowsBean bean) {
        ImageView imageView = (ImageView) helper.getView(R.id.image_view);
        // Only the background path is used and no text fields are bound, so each item is just its
        // image.
        ImageLoader.loadUrl(helper.itemView.getContext(), bean.getBackgroundPath(), imageView);
    }


}
