/*
 * Binds TobeDeliveredFragment's rvOrder field to the view with id rvOrder under the given root,
 * and nulls it again on unbind.
 */
package com.solnovik.exampletest.ui.order.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class TobeDeliveredFragment_ViewBinding implements Unbinder {

    private TobeDeliveredFragment target;

    @UiThread
    public TobeDeliveredFragment_ViewBinding(TobeDeliveredFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a RecyclerView.
        target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rvOrder, "field 'rvOrder'",
            RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TobeDeliveredFragment target = this.target;
        // A second unbind throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvOrder = null;
    }
}
