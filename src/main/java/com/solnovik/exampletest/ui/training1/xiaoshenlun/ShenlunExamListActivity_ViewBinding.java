/*
 * Connects ShenlunExamListActivity's annotated view fields and its copy click handler to views
 * found under a root view, and clears them again. The one-argument constructor uses the activity
 * window's decor view as that root. Every lookup is required: a missing id or a view of the wrong
 * type fails with a message naming the field. unbind clears the fields and the click listener, and
 * a second call throws IllegalStateException.
 */
package com.solnovik.exampletest.ui.training1.xiaoshenlun;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShenlunExamListActivity_ViewBinding implements Unbinder {
    private ShenlunExamListActivity target;
    /**
     * Kept so unbind can detach the click listener it installed.
     */
    private View copyView;

    @UiThread
    public ShenlunExamListActivity_ViewBinding(ShenlunExamListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShenlunExamListActivity_ViewBinding(final ShenlunExamListActivity target, View source) {
        this.target = target;
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        // The description string names both the field and the method, so a missing view reports
        // what depends on it.
        view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onViewClicked'");
        target.copy = Utils.castView(view, R.id.copy, "field 'copy'", ImageView.class);
        copyView = view;
        // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked,
        // which then switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ShenlunExamListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes any later unbind call hit the check above and throw.
        this.target = null;

        target.toolBar = null;
        target.toolbar_title = null;
        target.refreshLayout = null;
        target.multipleStatusView = null;
        target.recyclerView = null;
        target.copy = null;

        // Removing the listener stops the view from keeping a reference to the activity through
        // the anonymous class.
        copyView.setOnClickListener(null);
        copyView = null;
    }
}
