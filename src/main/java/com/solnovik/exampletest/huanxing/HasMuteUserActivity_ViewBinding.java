/*
 * Wires HasMuteUserActivity's Butter Knife fields and its two click handlers. The constructor
 * finds the recycler, toolbar and title views, then for tv_add and tv_share keeps the found view,
 * casts it into the field and installs a DebouncingOnClickListener that forwards to onViewClicked.
 * unbind() nulls the fields, removes both listeners, and throws IllegalStateException on a second
 * call.
 */
package com.solnovik.exampletest.huanxing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class HasMuteUserActivity_ViewBinding implements Unbinder {
    private HasMuteUserActivity target;
    /**
     * Kept apart from the activity's field so unbind() can still detach the listener after that
     * field is cleared.
     */
    private View tvAddClickView;

    private View tvShareClickView;


    @UiThread
    public HasMuteUserActivity_ViewBinding(HasMuteUserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HasMuteUserActivity_ViewBinding(HasMuteUserActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        View view;
        // Found first as a plain View so the same reference serves both the typed field and the
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onViewClicked'");
        target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
        tvAddClickView = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap on confirm does not start a second unmute request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
        target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
        tvShareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HasMuteUserActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.toolbar = null;
        target.toolbar_title = null;
        target.tv_add = null;
        target.tv_share = null;

        // Removing the listeners drops the views' link back to the activity through the anonymous
        // listener classes.
        tvAddClickView.setOnClickListener(null);
        tvAddClickView = null;
        tvShareClickView.setOnClickListener(null);
        tvShareClickView = null;
    }
}
