/*
 * Connects the fragment's RecyclerView field to the view with id rv_course and clears it again on
 * unbind.
 */
package com.solnovik.exampletest.ui.fragment.courseFragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class BigCourseFragment1_ViewBinding implements Unbinder {
    private BigCourseFragment1 target;

    @UiThread
    public BigCourseFragment1_ViewBinding(BigCourseFragment1 target, View source) {
        this.target = target;

        // Throws if the layout has no such view or it is not a RecyclerView.
        target.rv_course = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rv_course'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BigCourseFragment1 target = this.target;
        // A second unbind is rejected; the target is cleared first so the fragment is no longer
        // held.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_course = null;
    }
}
