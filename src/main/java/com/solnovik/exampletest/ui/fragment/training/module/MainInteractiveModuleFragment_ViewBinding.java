/*
 * Looks up rv_summery_list in the fragment's inflated view and stores it in the fragment's field;
 * unbind clears that field again.
 */
package com.solnovik.exampletest.ui.fragment.training.module;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class MainInteractiveModuleFragment_ViewBinding implements Unbinder {
    private MainInteractiveModuleFragment target;

    @UiThread
    public MainInteractiveModuleFragment_ViewBinding(MainInteractiveModuleFragment target, View source) {
        this.target = target;

        // Throws if the view is missing or is not a RecyclerView.
        target.rvSummeryList = Utils.findRequiredViewAsType(source, R.id.rv_summery_list, "field 'rvSummeryList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainInteractiveModuleFragment target = this.target;
        // Clearing target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSummeryList = null;
    }
}
