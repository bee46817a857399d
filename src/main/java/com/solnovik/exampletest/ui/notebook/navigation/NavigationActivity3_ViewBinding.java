/*
 * Binds the activity's views and its confirm-button click in the Butter Knife Unbinder form. The
 * constructor looks up each required view in the source view, which is the window's decor view by
 * default, and assigns it to the activity's field. tv_share clicks are routed through a debouncing
 * listener to onViewClicked. unbind undoes this once: it nulls the fields and detaches the
 * listener, and a second call throws.
 */
package com.solnovik.exampletest.ui.notebook.navigation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NavigationActivity3_ViewBinding implements Unbinder {
    private NavigationActivity3 target;

    /**
     * Held so unbind can still remove the click listener after the target's field has been
     * cleared.
     */
    private View shareView;

    @UiThread
    public NavigationActivity3_ViewBinding(NavigationActivity3 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NavigationActivity3_ViewBinding(final NavigationActivity3 target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        // tv_share is first fetched as a plain View because it backs both a field and a click
        // binding. castView then checks that it is a TextView, and the lookup fails if the id is
        // absent from the source.
        view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
        target.tv_share = Utils.castView(view, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share'", TextView.class);
        shareView = view;
        // The debouncing listener ignores further clicks until the main thread runs the reset it
        // posts, so a fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NavigationActivity3 target = this.target;
        // Clearing target first makes a repeated unbind fail here instead of reaching the nulled
        // shareView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbar_title = null;
        target.recyclerView = null;
        target.tv_share = null;
        target.refreshLayout = null;

        shareView.setOnClickListener(null);
        shareView = null;


    }
}
