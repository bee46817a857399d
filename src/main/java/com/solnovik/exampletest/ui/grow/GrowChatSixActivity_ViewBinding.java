/*
 * Binds and releases the activity's pie chart, toolbar and title views. The constructor looks each
 * one up by id in the source view and assigns it to the activity's field, and unbind clears those
 * fields and drops the activity reference.
 */
package com.solnovik.exampletest.ui.grow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.luck.picture.lib.R;

public class GrowChatSixActivity_ViewBinding implements Unbinder {
  private GrowChatSixActivity target;

  @UiThread
  public GrowChatSixActivity_ViewBinding(GrowChatSixActivity target) {
    // Without a source view the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrowChatSixActivity_ViewBinding(GrowChatSixActivity target, View source) {
    this.target = target;

    // The chart id comes from the app's R by full name, while the toolbar ids use the imported
    // library R, matching the activity's annotations.
    target.chart = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.chart, "field 'chart'", PieChart.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowChatSixActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.toolbar = null;
    target.toolbar_title = null;
  }
}
