/*
 * Binds and releases the activity's chart, toolbar and title views. The constructor looks each one
 * up by id in the source view and assigns it to the activity's field, and unbind clears those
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

import com.github.mikephil.charting.charts.BarChart;
import com.solnovik.exampletest.R;

public class GrowChatSevenActivity_ViewBinding implements Unbinder {
  private GrowChatSevenActivity target;

  @UiThread
  public GrowChatSevenActivity_ViewBinding(GrowChatSevenActivity target) {
    // Without a source view the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrowChatSevenActivity_ViewBinding(GrowChatSevenActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the id is missing or the view
    // has another type.
    target.chart = Utils.findRequiredViewAsType(source, R.id.bar_chat, "field 'chart'", BarChart.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowChatSevenActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.toolbar = null;
    target.toolbar_title = null;
  }
}
