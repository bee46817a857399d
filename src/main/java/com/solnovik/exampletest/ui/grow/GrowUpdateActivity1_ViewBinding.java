/*
 * Connects GrowUpdateActivity1's annotated fields and its click handler to views in the activity's
 * layout, and later disconnects them. The constructor looks up each view by id, which throws if a
 * required view is missing. Clicks on the back, more and four row views are routed through a
 * debouncing listener to onViewClicked. unbind may run only once: it nulls the activity's view
 * fields and detaches every listener, and a second call throws IllegalStateException.
 */
package com.solnovik.exampletest.ui.grow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.luck.picture.lib.R;

public class GrowUpdateActivity1_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the bindings as already released.
   */
  private GrowUpdateActivity1 target;

  /**
   * Each clickable view is kept only so unbind can remove its listener later.
   */
  private View ivBackView;

  private View ivGrowMoreView;

  private View ll1View;

  private View ll2View;

  private View ll3View;

  private View ll4View;

  @UiThread
  public GrowUpdateActivity1_ViewBinding(GrowUpdateActivity1 target) {
    // Binding against the window's decor view lets the id lookups search the whole activity
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrowUpdateActivity1_ViewBinding(final GrowUpdateActivity1 target, View source) {
    this.target = target;

    View view;
    // toolbar_title uses the id from the picture library's R class, matching the activity's
    // @BindView; every other id comes from the app's own R.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.barChart = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.barChart, "field 'barChart'", BarChart.class);
    target.emptyChart = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.empty_chart, "field 'emptyChart'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener ignores a click that follows the previous one too closely, so a
    // fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.iv_grow_more, "method 'onViewClicked'");
    ivGrowMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.ll_1, "method 'onViewClicked'");
    ll1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.ll_2, "method 'onViewClicked'");
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.ll_3, "method 'onViewClicked'");
    ll3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.ll_4, "method 'onViewClicked'");
    ll4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowUpdateActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields nulled, the activity holds no references to the old views after unbinding.
    target.toolbar_title = null;
    target.barChart = null;
    target.emptyChart = null;
    target.recyclerView = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_total_count = null;

    // Removing the listeners stops the views from holding anonymous listeners that reference the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivGrowMoreView.setOnClickListener(null);
    ivGrowMoreView = null;
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
    ll3View.setOnClickListener(null);
    ll3View = null;
    ll4View.setOnClickListener(null);
    ll4View = null;
  }
}
