/*
 * Binds PrepareWorkActivity's six view fields by id from a root view; toolbar and toolbar_title
 * are resolved through the imported library R class and the rest through the app's R. unbind nulls
 * each field once, and a second call throws because target has been cleared first. No click
 * listeners are attached, so there is nothing else to detach.
 */
package com.solnovik.exampletest.ui.preparework;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.R;

public class PrepareWorkActivity_ViewBinding implements Unbinder {
    private PrepareWorkActivity target;

    @UiThread
    public PrepareWorkActivity_ViewBinding(PrepareWorkActivity target) {
        // Defaults the search root to the window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrepareWorkActivity_ViewBinding(PrepareWorkActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.tv_describe = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_describe, "field 'tv_describe'", TextView.class);
        // view_line is bound as a plain View, so its type is not checked, while the other fields
        // are checked against their declared types.
        target.view_line = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.view_line, "field 'view_line'");
    }

    @CallSuper
    @Override
    public void unbind() {
        PrepareWorkActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tabLayout = null;
        target.mViewPager = null;
        target.toolbar = null;
        target.toolbar_title = null;
        target.tv_describe = null;
        target.view_line = null;
    }
}
