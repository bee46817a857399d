/*
 * Binds SimpleItemFragment's recyclerView field to a view found in the inflated layout, and clears
 * it on unbind.
 */
package com.solnovik.exampletest.ui.moreturn.training.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.solnovik.exampletest.R;

public class SimpleItemFragment_ViewBinding implements Unbinder {
    private SimpleItemFragment target;

    @UiThread
    public SimpleItemFragment_ViewBinding(SimpleItemFragment target, View source) {
        this.target = target;

        // Throws if the view is missing or is not a RecyclerView, naming the field in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SimpleItemFragment target = this.target;
        // The target is cleared first, so a second unbind fails here instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
