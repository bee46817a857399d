/*
 * Binds the activity's annotated view fields and click handler to views found under a root view,
 * and undoes that binding. The constructor looks up each required view, casts it, stores it in the
 * target and attaches debounced click listeners that call onViewClicked. The clickable views are
 * also kept in this object so unbind can detach them. unbind nulls the target's fields and
 * listeners, and may be called only once.
 */
package com.solnovik.exampletest.ui.notebook.wrong;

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
import com.solnovik.exampletest.widget.AutoSmartRefreshLayout;
import com.solnovik.exampletest.widget.drowpdown.DropDownMenu;

public class WrongQuestionBookDetailUpdateActivity_ViewBinding implements Unbinder {
  private WrongQuestionBookDetailUpdateActivity target;

  private View viewTvTraining;

  private View viewIvLeft;

  private View viewIvDelete;

  @UiThread
  public WrongQuestionBookDetailUpdateActivity_ViewBinding(
      WrongQuestionBookDetailUpdateActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WrongQuestionBookDetailUpdateActivity_ViewBinding(
      final WrongQuestionBookDetailUpdateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the quoted field if the id is missing or the view
    // has another type.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", AutoSmartRefreshLayout.class);
    // Views that both fill a field and take a click are found untyped first, then cast. The raw
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_training, "field 'tv_training' and method 'onViewClicked'");
    target.tv_training = Utils.castView(view, R.id.tv_training, "field 'tv_training'", TextView.class);
    viewTvTraining = view;
    // Clicks arriving too quickly after one another are dropped before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_all_time = Utils.findRequiredViewAsType(source, R.id.tv_all_time, "field 'tv_all_time'", TextView.class);
    target.tv_all_difficulty = Utils.findRequiredViewAsType(source, R.id.tv_all_difficulty, "field 'tv_all_difficulty'", TextView.class);
    target.tv_all_method = Utils.findRequiredViewAsType(source, R.id.tv_all_method, "field 'tv_all_method'", TextView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onViewClicked'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back arrow is bound to the click method only, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    viewIvLeft = view;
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
    WrongQuestionBookDetailUpdateActivity target = this.target;
    // A second call throws because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later call fails the check above.
    this.target = null;

    target.rv_list = null;
    target.multipleStatusView = null;
    target.refreshLayout = null;
    target.tv_training = null;
    target.tv_title = null;
    target.tv_all_time = null;
    target.tv_all_difficulty = null;
    target.tv_all_method = null;
    target.dropDownMenu = null;
    target.iv_delete = null;

    // Removing the listeners stops the views from holding a reference back to the activity.
    viewTvTraining.setOnClickListener(null);
    viewTvTraining = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
