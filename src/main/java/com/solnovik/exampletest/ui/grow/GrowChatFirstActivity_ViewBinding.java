/*
 * Butter Knife binding for GrowChatFirstActivity: it looks up the four @BindView fields in the
 * activity's view tree and sets them back to null in unbind.
 */
package com.solnovik.exampletest.ui.grow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.solnovik.exampletest.R;

public class GrowChatFirstActivity_ViewBinding implements Unbinder {
  private GrowChatFirstActivity target;

  @UiThread
  public GrowChatFirstActivity_ViewBinding(GrowChatFirstActivity target) {
    // With no root given, lookups start from the window's decor view, so the content view must
    // already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrowChatFirstActivity_ViewBinding(GrowChatFirstActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, naming the quoted
    // field in the error.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", LineChart.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowChatFirstActivity target = this.target;
    // Calling unbind twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_text = null;
  }
}
