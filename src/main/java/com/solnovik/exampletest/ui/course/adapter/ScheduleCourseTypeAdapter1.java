/*
 * Binds course tags to rows through BaseQuickAdapter, setting each row's text and fetching its
 * icon from the tag's path. For each bind, a new thread blocks on a Glide bitmap load and wraps
 * the result as a sized drawable. It then hands the result to the UI thread of the activity that
 * AppManager reports as current. A tag on the text view records which bean the row was last bound
 * to, so an icon that arrives after the row is reused for another bean is dropped.
 */
package com.solnovik.exampletest.ui.course.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.constants.AppManager;
import com.solnovik.exampletest.bean.course.CourseTagBean;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class ScheduleCourseTypeAdapter1 extends BaseQuickAdapter<CourseTagBean.DataBean, BaseViewHolder> {
    public ScheduleCourseTypeAdapter1(int layoutResId, @Nullable List<CourseTagBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseTagBean.DataBean dataBean) {
        TextView textView = helper.getView(R.id.tv_type);
        textView.setText(dataBean.getContent_());
        // Records the bean this view now shows; the UI-thread check compares against it by
        // reference.
        textView.setTag(R.id.tv_type, dataBean);
        // A one-slot array lets the inner classes write and read the drawable, since they can only
        // use effectively final locals.
        final Drawable[] drawable = new Drawable[1];
        // The icon is loaded synchronously off the main thread, then applied on the UI thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    // submit().get() waits for the load, which is why this runs on its own thread
                    // and not in convert.
                    bitmap = Glide.with(mContext)
                            .asBitmap()
                            .load(dataBean.getPath_())
                            .submit()
                            .get();

                    drawable[0] = new BitmapDrawable(helper.itemView.getResources(), bitmap);
                    drawable[0].setBounds(0, 0, drawable[0].getMinimumWidth(), drawable[0].getMinimumHeight());
                    AppManager.getInstance().getCurrentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // If the view was rebound to another bean while loading, the tag
                            // differs and the stale icon is not applied.
                            if (textView.getTag(R.id.tv_type) == dataBean) {
                                textView.setCompoundDrawables(null, drawable[0], null, null);
                            }
                        }
                    });
                } catch (ExecutionException e) {
                    // On a failed or interrupted load the trace is printed and the row keeps
                    // whatever icon it already had.
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }
}
