/*
 * Fills six view fields of BannerHistoryUpdateActivity from a source view, which defaults to the
 * window's decor view. The six are the root layout, toolbar, title, list, status view and refresh
 * layout. The toolbar and title ids come from the picture library's R class, the other four from
 * the app's R. Unbind nulls all six fields and the stored target, and calling it a second time
 * throws.
 */
package com.solnovik.exampletest.ui.banner;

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

public class BannerHistoryUpdateActivity_ViewBinding implements Unbinder {
    private BannerHistoryUpdateActivity target;

    @UiThread
    public BannerHistoryUpdateActivity_ViewBinding(BannerHistoryUpdateActivity target) {
        // The decor view only contains these views once the activity's content view is set, so
        // this constructor must run after that.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BannerHistoryUpdateActivity_ViewBinding(BannerHistoryUpdateActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has another type, so a layout
        // lacking one of these ids fails here instead of later.
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BannerHistoryUpdateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_root = null;
        target.toolbar = null;
        target.toolbarTitle = null;
        target.recyclerView = null;
        target.multipleStatusView = null;
        target.refreshLayout = null;
    }
}
