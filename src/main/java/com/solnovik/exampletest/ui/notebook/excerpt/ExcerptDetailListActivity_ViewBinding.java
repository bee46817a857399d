/*
 * Connects ExcerptDetailListActivity's view fields to the views with matching ids and sends clicks
 * on three of them to onViewClicked. unbind undoes all of this. The one-argument constructor
 * searches the activity's decor view, and the two-argument one searches any given root. The
 * toolbar ids come from com.luck.picture.lib.R and the rest from the app's R.
 */
package com.solnovik.exampletest.ui.notebook.excerpt;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ExcerptDetailListActivity_ViewBinding implements Unbinder {
    private ExcerptDetailListActivity target;

    /**
     * These hold the sort header, tv_add and iv_right, so unbind can detach their click listeners.
     */
    private View view2131298479;
    private View view2131298385;
    private View view2131297192;

    @UiThread
    public ExcerptDetailListActivity_ViewBinding(ExcerptDetailListActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExcerptDetailListActivity_ViewBinding(final ExcerptDetailListActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is absent or has the wrong type, naming the field in
        // its message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.rl_container = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
        view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_collection_data, "field 'tvCollectionData' and method 'onViewClicked'");
        target.tvCollectionData = Utils.castView(view, com.solnovik.exampletest.R.id.tv_collection_data, "field 'tvCollectionData'", TextView.class);
        view2131298479 = view;
        // DebouncingOnClickListener ignores clicks that follow each other very quickly, so one tap
        // calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.multipleStatusView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
        view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_add, "field 'tv_add' and method 'onViewClicked'");
        target.tv_add = Utils.castView(view, com.solnovik.exampletest.R.id.tv_add, "field 'tv_add'", TextView.class);
        view2131298385 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
        target.iv_right = Utils.castView(view, com.solnovik.exampletest.R.id.iv_right, "field 'iv_right'", ImageView.class);
        view2131297192 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExcerptDetailListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbar_title = null;
        target.ivIcon = null;
        target.tvName = null;
        target.tvCount = null;
        target.tvDesc = null;
        target.rvList = null;
        target.rl_container = null;
        target.tvCollectionData = null;
        target.multipleStatusView = null;
        target.tv_add = null;
        target.iv_right = null;
        target.refreshLayout = null;

        view2131298479.setOnClickListener(null);
        view2131298479 = null;
        view2131298385.setOnClickListener(null);
        view2131298385 = null;
        view2131297192.setOnClickListener(null);
        view2131297192 = null;
    }
}
