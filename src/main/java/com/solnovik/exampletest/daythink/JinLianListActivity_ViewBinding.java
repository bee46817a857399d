/*
 * Connects JinLianListActivity's annotated fields to the views of its inflated layout and clears
 * them again on unbind. The constructor looks up each of five views by id under the given root,
 * checks its type and writes it into the activity. With no click handlers bound, there are no
 * listeners to detach.
 */
package com.solnovik.exampletest.daythink;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JinLianListActivity_ViewBinding implements Unbinder {
    private JinLianListActivity target;

    @UiThread
    public JinLianListActivity_ViewBinding(JinLianListActivity target) {
        // Uses the window's decor view as the root, so the content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JinLianListActivity_ViewBinding(JinLianListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JinLianListActivity target = this.target;
        // A second unbind throws, since the first one clears target. After the first call, the
        // activity's view fields are all null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.toolbar = null;
        target.toolbar_title = null;
        target.smartrefreshlayout = null;
        target.multipleStatusView = null;
    }
}
