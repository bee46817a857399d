/*
 * Finds MockSignUpSuccessActivity's three view fields under a root view and sends tv_return clicks
 * to onViewClicked. unbind() clears the fields and that listener, and may run only once.
 */
package com.solnovik.exampletest.ui.mockexam.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.TitleBar;

public class MockSignUpSuccessActivity_ViewBinding implements Unbinder {
    private MockSignUpSuccessActivity target;

    private View tvReturnView;

    @UiThread
    public MockSignUpSuccessActivity_ViewBinding(MockSignUpSuccessActivity target) {
        // When only the activity is given, views are looked up under its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MockSignUpSuccessActivity_ViewBinding(final MockSignUpSuccessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
        // type, so each id here must exist in the activity's layout.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
        // tv_return has a click handler but no field on the activity, so its view is kept only in
        // tvReturnView so that unbind() can detach the listener.
        view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
        tvReturnView = view;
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
        MockSignUpSuccessActivity target = this.target;
        // target is nulled before the fields are cleared, so a second unbind() fails here instead
        // of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvTime = null;
        target.titleBar = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        tvReturnView.setOnClickListener(null);
        tvReturnView = null;
    }
}
