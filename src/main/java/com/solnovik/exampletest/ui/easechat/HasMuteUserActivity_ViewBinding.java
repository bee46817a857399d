/*
 * Connects HasMuteUserActivity's annotated fields to views in its layout and routes clicks on its
 * two buttons to onViewClicked. The one-argument constructor searches the activity's decor view.
 * The two-argument constructor looks up each required view, stores it on the target, and keeps the
 * clickable ones so that unbind can later detach their listeners and clear every bound field.
 */
package com.solnovik.exampletest.ui.easechat;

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

public class HasMuteUserActivity_ViewBinding implements Unbinder {
    private HasMuteUserActivity target;

    /**
     * Kept only so unbind can remove the listeners set in the constructor.
     */
    private View addClickView;
    private View shareClickView;

    @UiThread
    public HasMuteUserActivity_ViewBinding(HasMuteUserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HasMuteUserActivity_ViewBinding(final HasMuteUserActivity target, View source) {
        this.target = target;

        // A missing or wrongly typed view makes the lookup throw, and the quoted text names the
        // field in the error.
        target.recyclerView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The toolbar ids come from the imported library R class, not the app's own.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        View view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_add, "field 'tv_add' and method 'onViewClicked'");
        target.tv_add = Utils.castView(view, com.solnovik.exampletest.R.id.tv_add, "field 'tv_add'", TextView.class);
        addClickView = view;
        // The debouncing listener suppresses rapid repeated clicks, then forwards the clicked
        // view, whose id onViewClicked switches on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
        target.tv_share = Utils.castView(view, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share'", TextView.class);
        shareClickView = view;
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
        HasMuteUserActivity target = this.target;
        // A second unbind call fails here because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.toolbar = null;
        target.toolbar_title = null;
        target.tv_add = null;
        target.tv_share = null;

        // Removing the listeners releases their references to the activity.
        addClickView.setOnClickListener(null);
        addClickView = null;
        shareClickView.setOnClickListener(null);
        shareClickView = null;
    }
}
