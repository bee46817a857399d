/*
 * Connects WrongQuestionBookDetailListActivity's view fields to views found in a layout and routes
 * clicks on four of them to its onViewClicked. The constructor looks up each required view by id,
 * assigns it to the activity, and keeps its own references to the clickable ones. unbind then
 * nulls the activity's fields and removes those listeners, and it can succeed only once per
 * binding.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.wrong;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WrongQuestionBookDetailListActivity_ViewBinding implements Unbinder {
  private WrongQuestionBookDetailListActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners after the activity's fields
   * have been cleared.
   */
  private View ivLeftView;

  private View ivFilterView;

  private View ivRightView;

  private View tvTrainingView;

  /**
   * Binds against the activity window's decor view, so ids are searched across the whole window
   * content.
   */
  @UiThread
  public WrongQuestionBookDetailListActivity_ViewBinding(
      WrongQuestionBookDetailListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WrongQuestionBookDetailListActivity_ViewBinding(final WrongQuestionBookDetailListActivity target,
      View source) {
    this.target = target;

    // Holds each clickable view between lookup and cast, so the same instance gets the click
    // listener and is stored for unbind.
    View view;
    // A missing id makes the lookup throw, and the description string passed here names the field
    // in that error.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener ignores clicks that arrive while an earlier click is still pending,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'iv_filter' and method 'onViewClicked'");
    target.iv_filter = Utils.castView(view, R.id.iv_filter, "field 'iv_filter'", ImageView.class);
    ivFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_training, "field 'tv_training' and method 'onViewClicked'");
    target.tv_training = Utils.castView(view, R.id.tv_training, "field 'tv_training'", TextView.class);
    tvTrainingView = view;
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
    WrongQuestionBookDetailListActivity target = this.target;
    // Clearing target first makes any second call throw IllegalStateException; the local copy is
    // then used to null the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.iv_left = null;
    target.multipleStatusView = null;
    target.iv_filter = null;
    target.iv_right = null;
    target.refreshLayout = null;
    target.tv_title = null;
    target.tv_training = null;

    // Listeners are removed so the clickable views no longer hold references back to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivFilterView.setOnClickListener(null);
    ivFilterView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvTrainingView.setOnClickListener(null);
    tvTrainingView = null;
  }
}
