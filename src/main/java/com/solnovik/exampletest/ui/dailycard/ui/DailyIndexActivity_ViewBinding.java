/*
 * Connects DailyIndexActivity to its layout: it looks up the list and status views into the
 * activity's fields and routes clicks on the back icon and card history text to onViewClicked.
 * unbind undoes this and may be called only once.
 */
package com.solnovik.exampletest.ui.dailycard.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;

public class DailyIndexActivity_ViewBinding implements Unbinder {
  private DailyIndexActivity target;

  private View ivBackView;

  private View tvCardHistoryView;

  @UiThread
  public DailyIndexActivity_ViewBinding(DailyIndexActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyIndexActivity_ViewBinding(final DailyIndexActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is missing or the view has the wrong type, naming the field
    // or method in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener drops clicks repeated before the next frame, so a quick double tap
    // does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_history, "method 'onViewClicked'");
    tvCardHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyIndexActivity target = this.target;
    // A second unbind fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.multipleStatusView = null;

    // Removing the listeners drops their hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCardHistoryView.setOnClickListener(null);
    tvCardHistoryView = null;
  }
}
