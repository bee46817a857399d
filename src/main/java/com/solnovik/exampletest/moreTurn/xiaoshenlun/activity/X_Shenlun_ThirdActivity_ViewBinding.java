/*
 * Binds the views of an X_Shenlun_ThirdActivity layout to that activity's fields and sends clicks
 * on seven of them to its one onViewClicked(View) handler, using Butterknife's Utils lookups. The
 * constructor finds each view under a root view and stores it in a field of the target. For each
 * clickable view it also keeps the view in a private field, so unbind() can later remove the
 * listener. unbind() may run only once: it clears the target's fields and every listener, then
 * drops the stored views.
 */
package com.solnovik.exampletest.moreTurn.xiaoshenlun.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class X_Shenlun_ThirdActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind() sets this to null, and that null is how a second unbind()
     * call is detected.
     */
    private X_Shenlun_ThirdActivity target;

    /**
     * Each of these seven fields holds one clickable view found in the constructor, kept only so
     * unbind() can remove its click listener.
     */
    private View view7f0906af;
    private View view7f0906e4;
    private View view7f09066b;
    private View view7f090718;
    private View view7f0906f3;
    private View view7f0905db;
    private View view7f09027a;

    /**
     * Searches from the activity window's decor view, so the activity's content views must already
     * be attached or the required lookups fail.
     */
    @UiThread
    public X_Shenlun_ThirdActivity_ViewBinding(X_Shenlun_ThirdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public X_Shenlun_ThirdActivity_ViewBinding(final X_Shenlun_ThirdActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error that quotes this description when the id is absent
        // under source, so a layout missing any of these ids cannot be bound.
        view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
        target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
        view7f0906af = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // dispatched. All clickable views here share one handler, which must tell them apart by
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
        target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
        view7f0906e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_getPoint, "field 'tv_getPoint' and method 'onViewClicked'");
        target.tv_getPoint = Utils.castView(view, R.id.tv_getPoint, "field 'tv_getPoint'", TextView.class);
        view7f09066b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        view7f090718 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_points, "field 'tvPoints' and method 'onViewClicked'");
        target.tvPoints = Utils.castView(view, R.id.tv_points, "field 'tvPoints'", TextView.class);
        view7f0906f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_block, "field 'tvBlock' and method 'onViewClicked'");
        target.tvBlock = Utils.castView(view, R.id.tv_block, "field 'tvBlock'", TextView.class);
        view7f0905db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two lists are bound as RecyclerView fields only and get no click listener, so
        // unbind() only nulls their fields.
        target.rvPoints = Utils.findRequiredViewAsType(source, R.id.rv_points, "field 'rvPoints'", RecyclerView.class);
        target.rvBlock = Utils.findRequiredViewAsType(source, R.id.rv_block, "field 'rvBlock'", RecyclerView.class);
        // The back icon gets no field in the target, only click routing, so its stored view is the
        // only handle unbind() has on it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view7f09027a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Throws IllegalStateException on a second call, because target is already null by then.
     */
    @Override
    @CallSuper
    public void unbind() {
        X_Shenlun_ThirdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared first. Listeners are then removed through the stored view references,
        // which also covers iv_back, since it has no target field.
        target.tvMaterial = null;
        target.tvOriginal = null;
        target.tv_getPoint = null;
        target.tvRight = null;
        target.tvPoints = null;
        target.tvBlock = null;
        target.rvPoints = null;
        target.rvBlock = null;

        view7f0906af.setOnClickListener(null);
        view7f0906af = null;
        view7f0906e4.setOnClickListener(null);
        view7f0906e4 = null;
        view7f09066b.setOnClickListener(null);
        view7f09066b = null;
        view7f090718.setOnClickListener(null);
        view7f090718 = null;
        view7f0906f3.setOnClickListener(null);
        view7f0906f3 = null;
        view7f0905db.setOnClickListener(null);
        view7f0905db = null;
        view7f09027a.setOnClickListener(null);
        view7f09027a = null;
    }
}
