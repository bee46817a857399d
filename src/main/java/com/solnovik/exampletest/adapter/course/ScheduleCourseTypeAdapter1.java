/*
 * Binds each course tag's text to a TextView, then loads its image on a new worker thread and
 * hands the finished drawable to a listener. The item is stored as the view's tag first, so the
 * worker can check that the view still shows that item when the image arrives.
 */
package com.solnovik.exampletest.adapter.course;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.bean.course.CourseTagBean;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class ScheduleCourseTypeAdapter1 extends BaseQuickAdapter<CourseTagBean.DataBean, BaseViewHolder> {

    private OnDrawableLoadedListener textPastListener;

    public ScheduleCourseTypeAdapter1 (int layoutResId, @Nullable List<CourseTagBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert (final BaseViewHolder helper, final CourseTagBean.DataBean dataBean) {
        final TextView textView = helper.getView(R.id.tv_type);
        textView.setText(dataBean.getContent_());
        // If the row is recycled for another item before the load ends, the tag changes and the
        // stale drawable is dropped at the identity check below.
        textView.setTag(R.id.tv_type, dataBean);
        // 在后台线程中同步加载图片
        new Thread(new Runnable() {
            @Override
            public void run () {
                try {
                    // submit().get() blocks this worker thread until Glide finishes, which is why
                    // a thread is started for every bind.
                    Bitmap bmp = Glide.with(mContext)
                            .asBitmap()
                            .load(dataBean.getPath_())
                            .submit()
                            .get();
                    Drawable drawable = new BitmapDrawable(helper.itemView.getResources(), bmp);
                    // Bounds are set to the drawable's own minimum size, since a drawable whose
                    // bounds are left at zero draws nothing.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    // The listener runs on this worker thread, not the main thread.
                    if (textPastListener != null && textView.getTag(R.id.tv_type) == dataBean) {
                        textPastListener.onDrawableLoaded(textView, drawable);
                    }
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    public OnDrawableLoadedListener getTextPastListener () {
        return textPastListener;
    }

    public void setTextPastListener (OnDrawableLoadedListener textPastListener) {
        this.textPastListener = textPastListener;
    }

    public interface OnDrawableLoadedListener {
        void onDrawableLoaded (TextView tv, Drawable drawable);
    }
}
