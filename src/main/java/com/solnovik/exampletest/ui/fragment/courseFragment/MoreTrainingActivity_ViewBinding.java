/*
 * Connects MoreTrainingActivity's toolbar, title text, list, status view and refresh layout to its
 * fields. Every view is required to exist, and a missing or wrongly typed view throws an exception
 * that names the field. The one-argument constructor searches the activity's whole window, so the
 * content layout must already be set when it runs. unbind clears all five fields once and throws
 * on a second call.
 */
package com.solnovik.exampletest.ui.fragment.courseFragment;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MoreTrainingActivity_ViewBinding implements Unbinder {
    private MoreTrainingActivity target;

    @UiThread
    public MoreTrainingActivity_ViewBinding(MoreTrainingActivity target) {
        // The decor view is the root of the entire window, so ids anywhere in the activity's
        // content, the toolbar included, can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreTrainingActivity_ViewBinding(MoreTrainingActivity target, View source) {
        this.target = target;

        // Field names and ids differ here: recyclerView is found under recycleView, and
        // smartRefreshLayout below under refreshLayout. A rename in the layout has to be matched
        // in these lookups.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreTrainingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before clearing the fields is what lets a repeated unbind hit the
        // exception above.
        this.target = null;

        target.recyclerView = null;
        target.toolbar = null;
        target.toolbar_title = null;
        target.multipleStatusView = null;
        target.smartRefreshLayout = null;
    }
}
