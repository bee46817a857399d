/*
 * Connects CourseIndexListFragment's four view fields (the list, refresh layout, status view and
 * linear layout) to the inflated layout and clears them on unbind. Each lookup is required and
 * typed, so a missing id or a view of another type fails during binding, with the field named in
 * the message. unbind is valid once.
 */
package com.solnovik.exampletest.ui.course.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CourseIndexListFragment_ViewBinding implements Unbinder {
    private CourseIndexListFragment b;

    @UiThread
    public CourseIndexListFragment_ViewBinding(CourseIndexListFragment target, View source) {
        this.b = target;
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseIndexListFragment target = this.b;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so the guard above rejects any later call.
        this.b = null;
        target.recycleView = null;
        target.refreshLayout = null;
        target.multipleStatusView = null;
        target.llLayout = null;
    }
}
