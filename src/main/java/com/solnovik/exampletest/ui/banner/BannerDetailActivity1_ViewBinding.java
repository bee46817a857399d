/*
 * Finds BannerDetailActivity1's four view fields by id in a source view and assigns them, using
 * the window's decor view when no source is given, and clears them again on unbind.
 */
package com.solnovik.exampletest.ui.banner;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.just.agentweb.AgentWebView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.TitleBar;

public class BannerDetailActivity1_ViewBinding implements Unbinder {
    private BannerDetailActivity1 target;

    @UiThread
    public BannerDetailActivity1_ViewBinding(BannerDetailActivity1 target) {
        // The decor view is the root of the whole window, so every id in the activity's layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BannerDetailActivity1_ViewBinding(BannerDetailActivity1 target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing or the view
        // has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_detail, "field 'tvTitle'", TextView.class);
        target.agentWebView = Utils.findRequiredViewAsType(source, R.id.act_free_webView, "field 'agentWebView'", AgentWebView.class);
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mLinearLayout'", LinearLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BannerDetailActivity1 target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference before nulling the activity's fields.
        this.target = null;

        target.tvTitle = null;
        target.agentWebView = null;
        target.mLinearLayout = null;
        target.titleBar = null;
    }
}
