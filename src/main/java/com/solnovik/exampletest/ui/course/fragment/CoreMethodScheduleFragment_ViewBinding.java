/*
 * Connects CoreMethodScheduleFragment's RecyclerView field to the view with that id in the
 * inflated layout, failing if it is missing or not a RecyclerView; unbind clears the field and the
 * held target.
 */
package com.solnovik.exampletest.ui.course.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class CoreMethodScheduleFragment_ViewBinding implements Unbinder {
    private CoreMethodScheduleFragment b;

    @UiThread
    public CoreMethodScheduleFragment_ViewBinding(CoreMethodScheduleFragment target, View source) {
        this.b = target;
        target.rvCoreMethodSchedule = Utils.findRequiredViewAsType(source, R.id.rv_core_method_schedule, "field 'rvCoreMethodSchedule'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CoreMethodScheduleFragment target = this.b;
        // A second unbind throws, because the first one cleared the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.b = null;
        target.rvCoreMethodSchedule = null;
    }
}
