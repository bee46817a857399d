/*
 * Shows a user's courses with BaseQuickAdapter. Each bind sets the title, a fixed button label and
 * the item's image, which Glide loads with the launcher icon as both placeholder and error image.
 * A tap on the button passes that row's item to the optional CourseStartListener.
 */
package com.solnovik.exampletest.adapter.course;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.course.UserCourseList;

import java.util.List;

public class CourseListAdapter3 extends BaseQuickAdapter<UserCourseList.DataBean, BaseViewHolder> {

    /**
     * Public, and also reachable through the getter and setter; it may be null.
     */
    public CourseStartListener listener;

    public CourseListAdapter3(int layoutResId, @Nullable List<UserCourseList.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCourseList.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle_());
        helper.setText(R.id.bt_start, "马上做题");
        Glide.with(helper.itemView.getContext())
                .setDefaultRequestOptions(new RequestOptions().error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher))
                .load(item.getPath_()).into((ImageView) helper.getView(R.id.iv_icon));
        // Replaces the handler from this recycled view's previous bind, so a tap reports the item
        // now shown; while listener is null the tap does nothing.
        helper.getView(R.id.bt_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onStart(item);
                }
            }
        });
    }

    public CourseStartListener getListener() {
        return listener;
    }

    public void setListener(CourseStartListener listener) {
        this.listener = listener;
    }

    public interface CourseStartListener {
        void onStart(UserCourseList.DataBean item);
    }
}
