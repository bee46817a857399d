/*
 * Binds BigClassFragment's rv_Class field to the RecyclerView with id rv_class in the given view,
 * and fails if that view is missing. unbind sets the field back to null and forgets the target, so
 * calling it twice throws IllegalStateException.
 */
package com.solnovik.exampletest.ui.fragment.courseFragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class BigClassFragment_ViewBinding implements Unbinder {
    private BigClassFragment target;

    @UiThread
    public BigClassFragment_ViewBinding(BigClassFragment target, View source) {
        this.target = target;

        target.rv_Class = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rv_Class'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BigClassFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_Class = null;
    }
}
