/*
 * Connects MistakeSplashActivity to its layout. The constructor fills its two TextView fields and
 * routes clicks on the back icon and start button to onViewClicked. unbind releases all of these
 * again.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.wrong;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class MistakeSplashActivity_ViewBinding implements Unbinder {
    private MistakeSplashActivity target;

    private View ivLeftView;
    private View tvStartNowView;

    @UiThread
    public MistakeSplashActivity_ViewBinding(MistakeSplashActivity target) {
        // The decor view serves as the root, so ids are found anywhere in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MistakeSplashActivity_ViewBinding(final MistakeSplashActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view type makes findRequiredViewAsType throw
        // IllegalStateException during binding.
        target.tvRemainingDesc = Utils.findRequiredViewAsType(source, R.id.tv_remaining_desc, "field 'tvRemainingDesc'", TextView.class);
        target.tvSolveDesc = Utils.findRequiredViewAsType(source, R.id.tv_solve_desc, "field 'tvSolveDesc'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        ivLeftView = view;
        // While one click is being handled, further taps on any debounced view are dropped until
        // the main thread turns the shared flag back on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start_now, "method 'onViewClicked'");
        tvStartNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MistakeSplashActivity target = this.target;
        // target is cleared before the fields, so calling unbind again throws rather than touching
        // views that are already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRemainingDesc = null;
        target.tvSolveDesc = null;

        // Listeners are removed so that the views no longer keep a reference to the activity
        // through target.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvStartNowView.setOnClickListener(null);
        tvStartNowView = null;
    }
}
