/*
 * Binds each course row by putting the name and description into two white text views and loading
 * the row's background image with Glide into its LinearLayout. Rows are recycled, so the Glide
 * target for each load is kept in the layout's tag. The next bind of the same view can then cancel
 * that load before it starts a new one.
 */
package com.solnovik.exampletest.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.course.LongCourseUpdate;

import java.util.List;

public class CourseClassAdapter extends BaseQuickAdapter<LongCourseUpdate.DataBean.RowsBean, BaseViewHolder> {


    /**
     * The layout passed in must contain tv_name, tv_name1 and ll_layout, because convert looks
     * each of them up by id.
     */
    public CourseClassAdapter(int layoutResId, @Nullable List<LongCourseUpdate.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LongCourseUpdate.DataBean.RowsBean item) {
        TextView textView = helper.getView(R.id.tv_name);
        textView.setText(item.getName());
        textView.setTextColor(Color.WHITE);

        TextView textView1 = helper.getView(R.id.tv_name1);
        textView1.setText(item.getDesc());
        textView1.setTextColor(Color.WHITE);

        LinearLayout linearLayout = helper.getView(R.id.ll_layout);

        // A LinearLayout is not an ImageView, so the image goes through a custom target that sets
        // it as the background. A load started earlier for this row is cleared first, which also
        // removes the background it set.
        Object previous = linearLayout.getTag(R.id.ll_layout);
        if (previous instanceof SimpleTarget) {
            Glide.with(helper.itemView.getContext()).clear((SimpleTarget<?>) previous);
        }
        // Glide's into returns the same target it was given, so the anonymous target itself is
        // what gets stored in the tag below.
        SimpleTarget<Drawable> target = Glide.with(helper.itemView.getContext())
                .load(item.getBackgroundPath())

                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        linearLayout.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // When Glide clears the load it passes the placeholder, which may be null;
                        // in that case the layout is left with no background.
                        linearLayout.setBackground(placeholder);
                    }
                });
        // The tag is stored under ll_layout's own id as key. Without it, a slow load for an
        // earlier item could later paint its image onto this reused row.
        linearLayout.setTag(R.id.ll_layout, target);
    }
}
