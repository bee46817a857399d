/*
 * Binds TeacherBean items to teacher rows. The avatar is loaded by URL through the app's image
 * loader, and three text fields are copied from the bean. The adapter holds the Context only
 * through a WeakReference, so the list does not by itself keep that Context reachable.
 */
package com.solnovik.exampletest.ui.course.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.common.TeacherBean;
import com.solnovik.exampletest.glide.ImageLoader;

import java.lang.ref.WeakReference;

public class CourseTeacherAdapter extends BaseQuickAdapter<TeacherBean, CourseTeacherAdapter.ViewHolder> {
    private WeakReference<Context> contextRef;

    public CourseTeacherAdapter(Context context) {
        super(R.layout.item_course_teacher);
        // Once the Context has been collected, get returns null, and convert passes that null on
        // to loadAvatar.
        contextRef = new WeakReference<>(context);
    }

    @Override
    protected void convert(@NonNull ViewHolder helper, TeacherBean item) {
        // The avatar request starts on every bind, so a recycled row is re-requested with the new
        // item's URL.
        ImageLoader.loadAvatar(contextRef.get(), item.getUrl(), helper.ivTeacherHeadphoto);
        helper.tvTeacherName.setText(item.getName());
        helper.tvTeacherIntroduce.setText(item.getDesc());
        helper.tvTeacherSpeaker.setText(item.getIntroduction());
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_teacher_headphoto)
        ImageView ivTeacherHeadphoto;
        @BindView(R.id.tv_teacher_name)
        TextView tvTeacherName;
        @BindView(R.id.tv_teacher_speaker)
        TextView tvTeacherSpeaker;
        @BindView(R.id.tv_teacher_introduce)
        TextView tvTeacherIntroduce;
        @BindView(R.id.v_line)
        View vLine;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
