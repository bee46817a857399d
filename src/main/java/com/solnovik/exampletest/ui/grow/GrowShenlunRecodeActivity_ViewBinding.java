/*
 * Butter Knife binder that looks up the six views the activity declares with @BindView, writes
 * them into its fields, and clears them again on unbind. toolbar and toolbar_title are looked up
 * through the imported picture-library R class, and the other four through the app's own R. Each
 * id must resolve to a view in the inflated layout, or findRequiredViewAsType throws, naming the
 * field from its description string.
 */
package com.solnovik.exampletest.ui.grow;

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
import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GrowShenlunRecodeActivity_ViewBinding implements Unbinder {
  private GrowShenlunRecodeActivity target;

  @UiThread
  public GrowShenlunRecodeActivity_ViewBinding(GrowShenlunRecodeActivity target) {
    // The decor view is the search root, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrowShenlunRecodeActivity_ViewBinding(GrowShenlunRecodeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.smartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowShenlunRecodeActivity target = this.target;
    // A second unbind throws instead of passing silently; target is cleared before the fields, so
    // the binder stops holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.ll_root = null;
    target.multipleStatusView = null;
  }
}
