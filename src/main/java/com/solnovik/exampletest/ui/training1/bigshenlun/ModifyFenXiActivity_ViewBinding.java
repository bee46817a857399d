/*
 * Butter Knife binding for ModifyFenXiActivity. The constructor looks up each bound view inside
 * the given root, assigns it to the activity's field, and sends clicks on five views to
 * onViewClicked through debouncing listeners. It keeps its own references to those five views so
 * that unbind can remove their listeners. unbind then nulls those references and the activity's
 * fields, and it may run only once.
 */
package com.solnovik.exampletest.ui.training1.bigshenlun;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class ModifyFenXiActivity_ViewBinding implements Unbinder {
    private ModifyFenXiActivity target;

    /**
     * These references are held only so that unbind can detach the click listeners.
     */
    private View nextView;
    private View backView;
    private View materialView;
    private View originalView;
    private View finishView;

    @UiThread
    public ModifyFenXiActivity_ViewBinding(ModifyFenXiActivity target) {
        // The window's decor view is used as the root, so lookups cover the activity's whole view
        // tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyFenXiActivity_ViewBinding(final ModifyFenXiActivity target, View source) {
        this.target = target;

        View view;
        // The required lookup fails with an exception naming the field if the layout lacks the id.
        // The type check fails likewise if the view is not of the expected class.
        target.rv_point = Utils.findRequiredViewAsType(source, R.id.rv_point, "field 'rv_point'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
        target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
        nextView = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still being
        // handled, which keeps a double tap from issuing two saves.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.nestedScrollview = Utils.findRequiredViewAsType(source, R.id.nestedScrollview, "field 'nestedScrollview'", NestedScrollView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.tv_desc1 = Utils.findRequiredViewAsType(source, R.id.tv_desc1, "field 'tv_desc1'", TextView.class);
        target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
        target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
        // iv_back, tv_material, tv_original and tv_finish get a click listener only; no activity
        // field is assigned for them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_material, "method 'onViewClicked'");
        materialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_original, "method 'onViewClicked'");
        originalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
        finishView = view;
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
        ModifyFenXiActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_point = null;
        target.tv_next = null;
        target.nestedScrollview = null;
        target.tv_right = null;
        target.tv_desc1 = null;
        target.tv_subtitle = null;
        target.tv_answer = null;

        // Removing the listeners drops their captured reference to the activity, so the views no
        // longer keep it reachable.
        nextView.setOnClickListener(null);
        nextView = null;
        backView.setOnClickListener(null);
        backView = null;
        materialView.setOnClickListener(null);
        materialView = null;
        originalView.setOnClickListener(null);
        originalView = null;
        finishView.setOnClickListener(null);
        finishView = null;
    }
}
