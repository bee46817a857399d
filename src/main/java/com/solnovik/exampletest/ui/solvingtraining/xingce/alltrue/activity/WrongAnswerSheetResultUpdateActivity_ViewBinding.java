/*
 * Wires the result activity's views and click handlers by id: each found view goes into the
 * activity's package-visible fields, and the four clickable views route to onViewClicked. unbind
 * reverses this by detaching the listeners and nulling every field, and it can run only once per
 * binding.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class WrongAnswerSheetResultUpdateActivity_ViewBinding implements Unbinder {
  private WrongAnswerSheetResultUpdateActivity target;

  /**
   * The four clickable views are kept so unbind can remove their listeners.
   */
  private View challengeTrainingView;
  private View solveTrainingView;
  private View viewWrongView;
  private View viewAllView;

  @UiThread
  public WrongAnswerSheetResultUpdateActivity_ViewBinding(WrongAnswerSheetResultUpdateActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WrongAnswerSheetResultUpdateActivity_ViewBinding(final WrongAnswerSheetResultUpdateActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is missing
    // from the layout, so a layout change fails at bind time.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iv_grade = Utils.findRequiredViewAsType(source, R.id.iv_grade, "field 'iv_grade'", ImageView.class);
    target.tv_correct_rate = Utils.findRequiredViewAsType(source, R.id.tv_correct_rate, "field 'tv_correct_rate'", TextView.class);
    target.tv_wrong = Utils.findRequiredViewAsType(source, R.id.tv_wrong, "field 'tv_wrong'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_correct = Utils.findRequiredViewAsType(source, R.id.tv_correct, "field 'tv_correct'", TextView.class);
    target.rv_answer_progress = Utils.findRequiredViewAsType(source, R.id.rv_answer_progress, "field 'rv_answer_progress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_challenge_training, "field 'iv_challenge_training' and method 'onViewClicked'");
    target.iv_challenge_training = Utils.castView(view, R.id.iv_challenge_training, "field 'iv_challenge_training'", ImageView.class);
    challengeTrainingView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until its re-enable,
    // posted to the main thread, runs; onViewClicked adds its own two-second limit for the list
    // links.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_solve_training, "field 'iv_solve_training' and method 'onViewClicked'");
    target.iv_solve_training = Utils.castView(view, R.id.iv_solve_training, "field 'iv_solve_training'", ImageView.class);
    solveTrainingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two list links are bound only for clicks, and the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.tv_view_wrong, "method 'onViewClicked'");
    viewWrongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_all, "method 'onViewClicked'");
    viewAllView = view;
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
    WrongAnswerSheetResultUpdateActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null)

      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.toolbar = null;
    target.iv_grade = null;
    target.tv_correct_rate = null;
    target.tv_wrong = null;
    target.tv_right = null;
    target.tv_correct = null;
    target.rv_answer_progress = null;
    target.iv_challenge_training = null;
    target.iv_solve_training = null;

    // Listeners are removed before the references are dropped, so these views no longer reach the
    // old activity through their click handlers.
    challengeTrainingView.setOnClickListener(null);
    challengeTrainingView = null;
    solveTrainingView.setOnClickListener(null);
    solveTrainingView = null;
    viewWrongView.setOnClickListener(null);
    viewWrongView = null;
    viewAllView.setOnClickListener(null);
    viewAllView = null;
  }
}
