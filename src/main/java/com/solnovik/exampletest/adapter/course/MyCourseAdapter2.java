/*
 * Binds rows of child course notes with a title and a learn button, and passes each button tap,
 * with the row's bean and the adapter's selectMode, to an OnCourseActionListener.
 */
package com.solnovik.exampletest.adapter.course;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.course.FiveChildCourseBean;

import java.util.List;

public class MyCourseAdapter2 extends BaseQuickAdapter<FiveChildCourseBean.DataBean, BaseViewHolder> {
    /**
     * Fixed at construction and only passed through to the listener; it does not change how rows
     * look.
     */
    private boolean selectMode;

    public MyCourseAdapter2(int layoutResId, @Nullable List<FiveChildCourseBean.DataBean> data, boolean selectMode) {
        super(layoutResId, data);
        this.selectMode = selectMode;
    }

    public OnCourseActionListener listener;

    public interface OnCourseActionListener {
        void onCourseClick(FiveChildCourseBean.DataBean item, boolean selectMode);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FiveChildCourseBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getCourseFiveNoteTitle());
        helper.getView(R.id.tv_learn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is public and read at tap time, so a listener set after
                // binding still receives taps.
                if (listener != null) {
                    listener.onCourseClick(item, selectMode);
                }
            }
        });
    }

    public void setListener(OnCourseActionListener listener) {
        this.listener = listener;
    }


}
