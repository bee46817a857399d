/*
 * Binds each training course to a row with its title, an icon loaded by Glide and a start button
 * whose tap passes that course to the registered listener.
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
import com.solnovik.exampletest.bean.course.TrainingCourseList;

import java.util.List;

public class CourseTrainingAdapter extends BaseQuickAdapter<TrainingCourseList.DataBean, BaseViewHolder> {

    public OnButtonClickListener buttonClickListener;

    public CourseTrainingAdapter(int layoutResId, @Nullable List<TrainingCourseList.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert (final BaseViewHolder helper, final TrainingCourseList.DataBean item) {
        helper.setText(R.id.tv_name, item.getTitle_());
        // Every row gets the same fixed button label, whatever the course.
        helper.setText(R.id.bt_start, "马上学习");

        // The launcher icon stands in while the image loads and again if the load fails.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher);
        Glide.with(helper.itemView.getContext()).applyDefaultRequestOptions(requestOptions).load(item.getIcon_path_()).into((ImageView) helper.getView(R.id.iv_icon));


        // The listener is read at click time, so one set after binding still gets taps, and with
        // none set a tap does nothing. The captured item is the course bound to this row when it
        // was drawn.
        helper.getView(R.id.bt_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonClickListener != null) {
                    buttonClickListener.onButtonClick(item);
                }
            }
        });
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.buttonClickListener = listener;
    }

    /**
     * 按钮点击接口
     */
    public interface OnButtonClickListener {
        void onButtonClick(TrainingCourseList.DataBean item);
    }
}
