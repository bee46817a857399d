/*
 * Binds the featured splash screen's views: it fills the activity's two description text fields
 * and wires the left icon and the start-now button so that a click on either calls the activity's
 * onViewClicked. ButterKnife's DebouncingOnClickListener wraps both clicks. The one-argument
 * constructor searches under the window's decor view, so it needs the activity's content view to
 * be set first. unbind clears the fields and detaches both listeners, and it can run only once per
 * binding.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.featured;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class FeaturedSplashActivity_ViewBinding implements Unbinder {
    private FeaturedSplashActivity target;

    private View view7f0902a4;
    private View view7f090738;

    @UiThread
    public FeaturedSplashActivity_ViewBinding(FeaturedSplashActivity target) {
        // The decor view is the root of the whole window, so every view id in the activity layout
        // can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeaturedSplashActivity_ViewBinding(final FeaturedSplashActivity target, View source) {
        this.target = target;

        View view;
        target.tvRemainingDesc = Utils.findRequiredViewAsType(source, R.id.tv_remaining_desc, "field 'tvRemainingDesc'", TextView.class);
        target.tvSolveDesc = Utils.findRequiredViewAsType(source, R.id.tv_solve_desc, "field 'tvSolveDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        // The button is kept in a field only so that unbind can remove its listener later.
        view7f0902a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start_now, "method 'onViewClicked'");
        view7f090738 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FeaturedSplashActivity target = this.target;
        // Setting target to null below marks the binding as cleared, so a second unbind fails
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRemainingDesc = null;
        target.tvSolveDesc = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer refer to it.
        view7f0902a4.setOnClickListener(null);
        view7f0902a4 = null;
        view7f090738.setOnClickListener(null);
        view7f090738 = null;
    }
}
