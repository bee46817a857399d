/*
 * Binds AllOrderFragment1's three @BindView fields to views found under the given root, and nulls
 * them again on unbind.
 */
package com.solnovik.exampletest.ui.order.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllOrderFragment1_ViewBinding implements Unbinder {

    /**
     * Held only so unbind can clear the fields; it is null once unbind has run.
     */
    private AllOrderFragment1 target;

    @UiThread
    public AllOrderFragment1_ViewBinding(AllOrderFragment1 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and
        // names the field in the message.
        target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rvOrder, "field 'rvOrder'",
            RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'",
            SmartRefreshLayout.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'",
            MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllOrderFragment1 target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding no longer refers to the fragment.
        this.target = null;

        target.rvOrder = null;
        target.smartRefreshLayout = null;
        target.multipleStatusView = null;
    }
}
