/*
 * Connects ScheduleTypeListActivity1 to its layout. The constructor looks up each required view
 * under source and stores it in the activity's fields. It also routes clicks on the confirm, edit,
 * add and back buttons to onViewClicked. The one-argument form uses the window's decor view as
 * source, so the activity's content view must already be set. unbind clears the fields and
 * listeners and may run only once.
 */
package com.solnovik.exampletest.ui.course.ui.activity;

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
  /**
   * Held until unbind; null afterwards marks the binding as released.
   */
  private ScheduleTypeListActivity1 target;

  /**
   * Each clickable view is kept here so unbind can detach its listener after the activity's fields
   * are cleared.
   */
  private View viewIvAdd;

  private View viewIvConfirm;

  private View viewIvEdit;

  private View viewIvLeft;

  @UiThread
  public ScheduleTypeListActivity1_ViewBinding(ScheduleTypeListActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleTypeListActivity1_ViewBinding(final ScheduleTypeListActivity1 target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail with the quoted description, so a layout lacking any of
    // these ids cannot be bound.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_confirm, "field 'ivConfirm' and method 'onViewClicked'");
    target.ivConfirm = Utils.castView(view, R.id.iv_confirm, "field 'ivConfirm'", ImageView.class);
    viewIvConfirm = view;
    // The debouncing listener ignores rapid repeated clicks before passing the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onViewClicked'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    viewIvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvEdit = Utils.findRequiredViewAsType(source, R.id.rv_edit, "field 'rvEdit'", RecyclerView.class);
    // The back button has no field; it is looked up only to attach its click.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    viewIvLeft = view;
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
    ScheduleTypeListActivity1 target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivConfirm = null;
    target.ivEdit = null;
    target.ivAdd = null;
    target.rvEdit = null;

    viewIvConfirm.setOnClickListener(null);
    viewIvConfirm = null;
    viewIvEdit.setOnClickListener(null);
    viewIvEdit = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
