/*
 * Binds XingceUpdateActivity's annotated fields to views found under a root view and routes the
 * tv_share click to onViewClicked through a debouncing listener. unbind nulls every bound field
 * and detaches that listener, and it may be called only once. The toolbar ids come from the
 * imported library R class, while all other ids come from the app's R.
 */
package com.solnovik.exampletest.ui.topic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.widget.MyScrollView;
import com.luck.picture.lib.R;

public class XingceUpdateActivity_ViewBinding implements Unbinder {
    private XingceUpdateActivity target;

    /**
     * Kept only so that unbind can remove the click listener it set.
     */
    private View shareView;

    @UiThread
    public XingceUpdateActivity_ViewBinding(XingceUpdateActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XingceUpdateActivity_ViewBinding(final XingceUpdateActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing or the view has the wrong type; the
        // field description is used in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.ll_material_layout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.ll_material_layout, "field 'll_material_layout'", LinearLayout.class);
        target.my_scrollview = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.my_scrollview, "field 'my_scrollview'", MyScrollView.class);
        target.tv_material = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_material, "field 'tv_material'", TextView.class);
        target.tv_topic = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_topic, "field 'tv_topic'", TextView.class);
        target.rvAnswer = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_answer, "field 'rvAnswer'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
        target.tv_share = Utils.castView(view, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share'", TextView.class);
        shareView = view;
        // The debouncing listener forwards each accepted click to onViewClicked, which dispatches
        // by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rv_picture = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_picture, "field 'rv_picture'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XingceUpdateActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbar_title = null;
        target.ll_material_layout = null;
        target.my_scrollview = null;
        target.tv_material = null;
        target.tv_topic = null;
        target.rvAnswer = null;
        target.tv_share = null;
        target.rv_picture = null;

        // Removing the listener drops the anonymous class's hold on the activity.
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
