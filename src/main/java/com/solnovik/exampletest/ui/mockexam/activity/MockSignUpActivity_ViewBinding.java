package com.solnovik.exampletest.ui.mockexam.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds MockSignUpActivity's views from the given root and routes tv_last clicks to onViewClicked;
 * unbind() undoes both.
 */
public class MockSignUpActivity_ViewBinding implements Unbinder {
    private MockSignUpActivity target;

    private View tvLastView;

    @UiThread
    public MockSignUpActivity_ViewBinding(MockSignUpActivity target) {
        // With no root given, views are looked up from the activity window's decor view, so the
        // content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MockSignUpActivity_ViewBinding(final MockSignUpActivity target, View source) {
        this.target = target;

        View view;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TitleBar.class);
        target.sub_imageview = Utils.findRequiredViewAsType(source, R.id.sub_imageview, "field 'sub_imageview'", SubsamplingScaleImageView.class);
        // tv_last is both a field and a click target, so its view is kept in tvLastView for unbind() to
        // detach the listener.
        view = Utils.findRequiredView(source, R.id.tv_last, "field 'tvLast' and method 'onViewClicked'");
        target.tvLast = Utils.castView(view, R.id.tv_last, "field 'tvLast'", TextView.class);
        tvLastView = view;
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
        // unbind() may run only once. target is nulled before any field, so any later call throws.
        MockSignUpActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.titleBar = null;
        target.sub_imageview = null;
        target.tvLast = null;

        // The listener captures target, so clearing it drops the view's reference back to the
        // activity.
        tvLastView.setOnClickListener(null);
        tvLastView = null;
    }
}
