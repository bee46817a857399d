/*
 * Finds the activity's title text, confirm, edit and add icons and list view in a root view and
 * assigns them to the activity's fields. Clicks on the confirm, edit, add and left views are
 * forwarded to onViewClicked, which switches on the view id. The four clickable views are kept in
 * fields so that unbind can remove their listeners and drop every reference.
 */
package com.solnovik.exampletest.ui.course.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class ScheduleTypeListActivity1_ViewBinding implements Unbinder {
  private ScheduleTypeListActivity1 target;

  private View confirmView;

  private View editView;

  private View addView;

  private View leftView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set when
   * this runs.
   */
  @UiThread
  public ScheduleTypeListActivity1_ViewBinding(ScheduleTypeListActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleTypeListActivity1_ViewBinding(final ScheduleTypeListActivity1 target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequired helpers throw if the id is missing or the view has another type,
    // and name the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_confirm, "field 'ivConfirm' and method 'onViewClicked'");
    target.ivConfirm = Utils.castView(view, R.id.iv_confirm, "field 'ivConfirm'", ImageView.class);
    confirmView = view;
    // ButterKnife's debouncing listener drops further clicks until a reset posted to the main
    // thread runs, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onViewClicked'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvEdit = Utils.findRequiredViewAsType(source, R.id.rv_edit, "field 'rvEdit'", RecyclerView.class);
    // iv_left gets only a click listener and no field.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * A second call throws, because the first clears target; fields are nulled and listeners removed
   * so that the views no longer reach the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ScheduleTypeListActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivConfirm = null;
    target.ivEdit = null;
    target.ivAdd = null;
    target.rvEdit = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    editView.setOnClickListener(null);
    editView = null;
    addView.setOnClickListener(null);
    addView = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
