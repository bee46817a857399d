/*
 * Binds MyCourseWorkActivity's view fields and its click handlers. iv_right is both a field and a
 * click target, while iv_left is bound only for clicks. Clicks on both go through Butter Knife's
 * DebouncingOnClickListener to onViewClicked. unbind clears the fields and detaches both listeners
 * through the saved view references.
 */
package com.solnovik.exampletest.ui.course.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class MyCourseWorkActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as released.
     */
    private MyCourseWorkActivity target;

    /**
     * Both click views are kept so unbind can remove their listeners; iv_left has no field on the
     * activity.
     */
    private View viewIvLeft;
    private View viewIvRight;

    @UiThread
    public MyCourseWorkActivity_ViewBinding(MyCourseWorkActivity target) {
        // Binds from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCourseWorkActivity_ViewBinding(MyCourseWorkActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        viewIvRight = view;
        // The debouncing listener collapses rapid repeat clicks into a single call to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
        target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        viewIvLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCourseWorkActivity target = this.target;
        // A second unbind throws here; if it did not, the listener views cleared below would
        // already be null on the second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivRight = null;
        target.rvType = null;
        target.fl_container = null;

        // Removing the listeners drops their references to the activity.
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
    }
}
