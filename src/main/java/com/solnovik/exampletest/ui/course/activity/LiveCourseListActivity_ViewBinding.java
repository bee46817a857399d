/*
 * Binds LiveCourseListActivity's annotated view fields. The constructor looks up each view id
 * under the source view, checks its type and assigns it, and unbind sets every field back to null.
 * Butter Knife's findRequiredViewAsType throws if a view is missing or has the wrong type.
 */
package com.solnovik.exampletest.ui.course.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveCourseListActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private LiveCourseListActivity target;

    @UiThread
    public LiveCourseListActivity_ViewBinding(LiveCourseListActivity target) {
        // Binds from the window's decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveCourseListActivity_ViewBinding(LiveCourseListActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveCourseListActivity target = this.target;
        // A second unbind fails here instead of quietly running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.multipleStatusView = null;
        target.ll_root = null;
    }
}
