/*
 * Binds the views of an X_FirstChooseActivity. The two-argument constructor looks up five required
 * views by id inside a source view and assigns them to the activity's fields, and unbind sets
 * those fields back to null. The one-argument constructor uses the window's decor view as the
 * source, so the activity's layout must already be set. Each binding can be unbound only once.
 */
package com.solnovik.exampletest.ui.training1.xiaoshenlun;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class X_FirstChooseActivity_ViewBinding implements Unbinder {
    private X_FirstChooseActivity target;

    @UiThread
    public X_FirstChooseActivity_ViewBinding(X_FirstChooseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public X_FirstChooseActivity_ViewBinding(X_FirstChooseActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class, and the
        // quoted text names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        X_FirstChooseActivity target = this.target;
        // Nulling target right after this check makes any second unbind throw here instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.toolBar = null;
        target.toolbar_title = null;
        target.multipleStatusView = null;
    }
}
