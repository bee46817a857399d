/*
 * Connects ScheduleTypeListActivity to its layout. Each required view is found under source and
 * written into the activity's fields, and the confirm, edit, add and back buttons all send their
 * clicks to the one onViewClicked method. The single-argument constructor takes the window's decor
 * view as source, so the content view must already be set. unbind nulls the activity's fields,
 * detaches every click listener and may be called once.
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

public class ScheduleTypeListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a repeat call.
   */
  private ScheduleTypeListActivity target;

  /**
   * The four clickable views are kept so their listeners can be removed in unbind.
   */
  private View viewIvAdd;

  private View viewIvConfirm;

  private View viewIvEdit;

  private View viewIvLeft;

  @UiThread
  public ScheduleTypeListActivity_ViewBinding(ScheduleTypeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleTypeListActivity_ViewBinding(final ScheduleTypeListActivity target, View source) {
    this.target = target;

    View view;
    // Lookups fail with the quoted description when an id is absent, so the layout must contain
    // every id bound here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_confirm, "field 'ivConfirm' and method 'onViewClicked'");
    target.ivConfirm = Utils.castView(view, R.id.iv_confirm, "field 'ivConfirm'", ImageView.class);
    viewIvConfirm = view;
    // Rapid repeat clicks are dropped by the debouncing listener; the rest reach onViewClicked
    // with the clicked view.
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
    // Back has no field in the activity and is bound only for its click.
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
    ScheduleTypeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before the listeners, leaving the activity no reference to the released
    // views.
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
