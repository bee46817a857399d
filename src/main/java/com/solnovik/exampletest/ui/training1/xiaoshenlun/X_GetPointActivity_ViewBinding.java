/*
 * Connects an X_GetPointActivity to its layout. The constructor finds the required views inside a
 * source view, stores four of them in the activity's fields, and gives six of them click listeners
 * that all call onViewClicked. The one-argument constructor searches the window's decor view.
 * unbind clears the fields and removes the listeners, and it can run only once.
 */
package com.solnovik.exampletest.ui.training1.xiaoshenlun;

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

public class X_GetPointActivity_ViewBinding implements Unbinder {
    private X_GetPointActivity target;

    /**
     * Held only so that unbind can remove the listeners from these views.
     */
    private View tvMaterialView;
    private View tvFinishView;
    private View ivBackView;
    private View btRightView;
    private View tvOriginalView;
    private View rlGetPointView;

    @UiThread
    public X_GetPointActivity_ViewBinding(X_GetPointActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public X_GetPointActivity_ViewBinding(final X_GetPointActivity target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click target is found once, cast for the field, and
        // then given its listener; the description names both uses in the error thrown when the
        // view is missing.
        view = Utils.findRequiredView(source, R.id.tv_material, "field 'tv_material' and method 'onViewClicked'");
        target.tv_material = Utils.castView(view, R.id.tv_material, "field 'tv_material'", TextView.class);
        tvMaterialView = view;
        // The debouncing listener ignores further clicks until shortly after the previous one, so
        // a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rv_point = Utils.findRequiredViewAsType(source, R.id.rv_point, "field 'rv_point'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tv_finish' and method 'onViewClicked'");
        target.tv_finish = Utils.castView(view, R.id.tv_finish, "field 'tv_finish'", TextView.class);
        tvFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three views only take clicks, and the activity has no fields for them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_right, "method 'onViewClicked'");
        btRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_original, "method 'onViewClicked'");
        tvOriginalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_get_point, "method 'onViewClicked'");
        rlGetPointView = view;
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
        X_GetPointActivity target = this.target;
        // Clearing target right after this check makes any second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_material = null;
        target.rv_point = null;
        target.scrollView = null;
        target.tv_finish = null;

        // Removing each listener drops that listener's reference to the activity, which the view
        // would otherwise keep holding.
        tvMaterialView.setOnClickListener(null);
        tvMaterialView = null;
        tvFinishView.setOnClickListener(null);
        tvFinishView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btRightView.setOnClickListener(null);
        btRightView = null;
        tvOriginalView.setOnClickListener(null);
        tvOriginalView = null;
        rlGetPointView.setOnClickListener(null);
        rlGetPointView = null;
    }
}
