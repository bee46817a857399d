package com.solnovik.exampletest.ui.mockexam.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.c.c;
import butterknife.c.g_2;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds MockSignUpActivity's views from the given root and routes tv_last clicks to onViewClicked;
 * a() undoes both.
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
        target.refreshLayout = g_2.f(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = g_2.f(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.titleBar = g_2.f(source, R.id.title, "field 'titleBar'", TitleBar.class);
        target.sub_imageview = g_2.f(source, R.id.sub_imageview, "field 'sub_imageview'", SubsamplingScaleImageView.class);
        // tv_last is both a field and a click target, so its view is kept in tvLastView for a() to
        // detach the listener.
        view = g_2.e(source, R.id.tv_last, "field 'tvLast' and method 'onViewClicked'");
        target.tvLast = g_2.c(view, R.id.tv_last, "field 'tvLast'", TextView.class);
        tvLastView = view;
        view.setOnClickListener(new c() {
            @Override
            public void a(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void a() {
        // a() may run only once. target is nulled before any field, so any later call throws.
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
