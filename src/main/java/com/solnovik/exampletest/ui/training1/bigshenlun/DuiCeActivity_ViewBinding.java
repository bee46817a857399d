/*
 * Connects DuiCeActivity's annotated fields and click handler to its layout. The constructor finds
 * each view by id in the given root and stores it in the activity's package-visible field. Five
 * clickable views get DebouncingOnClickListeners, which filter rapid repeat taps and forward to
 * onViewClicked. The binder keeps those five views so unbind can remove their listeners and clear
 * every field. unbind may run only once.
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

/**
 * Holds the target and the clicked views only until unbind.
 */
public class DuiCeActivity_ViewBinding implements Unbinder {
    private DuiCeActivity target;

    private View ivBackView;
    private View tvNextView;
    private View tvMaterialView;
    private View tvOriginalView;
    private View tvFinishView;

    /**
     * Uses the window's decor view as the root, so the whole activity layout is searched.
     */
    @UiThread
    public DuiCeActivity_ViewBinding(DuiCeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DuiCeActivity_ViewBinding(final DuiCeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // description string names the field in the message.
        target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
        target.tv_desc =Utils. findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.tv_desc2 = Utils.findRequiredViewAsType(source, R.id.tv_desc2, "field 'tv_desc2'", TextView.class);
        target.tv_subtitle =Utils. findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
        target.rv_point = Utils.findRequiredViewAsType(source, R.id.rv_point, "field 'rv_point'", RecyclerView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
        // Each clickable view is kept in its own field because unbind needs it to detach the
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_material, "method 'onViewClicked'");
        tvMaterialView = view;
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
        view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
        tvFinishView = view;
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
        DuiCeActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared first, so the check above fails for any later call.
        this.target = null;

        target.tv_answer = null;
        target.tv_desc = null;
        target.tv_desc2 = null;
        target.tv_subtitle = null;
        target.rv_point = null;
        target.nestedScrollView = null;

        // Removing the listeners stops these views from keeping a path back to the activity
        // through the anonymous listeners.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        tvMaterialView.setOnClickListener(null);
        tvMaterialView = null;
        tvOriginalView.setOnClickListener(null);
        tvOriginalView = null;
        tvFinishView.setOnClickListener(null);
        tvFinishView = null;
    }
}
