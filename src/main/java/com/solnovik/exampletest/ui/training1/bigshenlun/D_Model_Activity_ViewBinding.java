/*
 * Connects D_Model_Activity's annotated view fields and click handler to its layout. Construction
 * looks up each required view by id, fills the activity's three view fields, and gives the four
 * buttons click listeners that all forward to onViewClicked. unbind undoes this once: it clears
 * the fields and listeners and drops the activity reference.
 */
package com.solnovik.exampletest.ui.training1.bigshenlun;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class D_Model_Activity_ViewBinding implements Unbinder {
    private D_Model_Activity target;

    /**
     * The clickable views are kept so that unbind can detach their listeners.
     */
    private View backView;
    private View materialView;
    private View originalView;
    private View finishView;

    @UiThread
    public D_Model_Activity_ViewBinding(D_Model_Activity target) {
        // Binds against the window's decor view, so the layout must already be set; each required
        // lookup throws when its id is missing.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public D_Model_Activity_ViewBinding(final D_Model_Activity target, View source) {
        this.target = target;

        View view;
        // Throws when the id is absent or the view has another type; the quoted text names the
        // field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_material, "method 'onViewClicked'");
        materialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_original, "method 'onViewClicked'");
        originalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
        finishView = view;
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
        D_Model_Activity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tv_subtitle = null;
        target.refreshLayout = null;

        // Clearing the listeners stops the views from keeping a reference to the activity after
        // unbinding.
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
