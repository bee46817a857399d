/*
 * Binds the result activity's views and click handlers through ButterKnife. The constructor looks
 * up each required view in the source view, stores it in the activity's matching field and routes
 * four click targets to onViewClicked. unbind undoes both steps, clearing the fields and the
 * listeners, and it may run only once.
 */
package com.solnovik.exampletest.ui.mockexam.activity;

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

/**
 * Keeps the four clickable views so that unbind can remove their listeners.
 */
public class MockPracticeResultActivity_ViewBinding implements Unbinder {
  private MockPracticeResultActivity target;

  private View challengeTrainingView;
  private View solveTrainingView;
  private View viewWrongView;
  private View viewAllView;

  @UiThread
  public MockPracticeResultActivity_ViewBinding(MockPracticeResultActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MockPracticeResultActivity_ViewBinding(final MockPracticeResultActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, and the
    // error names the field.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iv_grade = Utils.findRequiredViewAsType(source, R.id.iv_grade, "field 'iv_grade'", ImageView.class);
    target.tv_correct_rate = Utils.findRequiredViewAsType(source, R.id.tv_correct_rate, "field 'tv_correct_rate'", TextView.class);
    target.tv_wrong = Utils.findRequiredViewAsType(source, R.id.tv_wrong, "field 'tv_wrong'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_correct = Utils.findRequiredViewAsType(source, R.id.tv_correct, "field 'tv_correct'", TextView.class);
    target.rv_answer_progress = Utils.findRequiredViewAsType(source, R.id.rv_answer_progress, "field 'rv_answer_progress'", RecyclerView.class);
    // One lookup serves both the field and the click binding for this button.
    view = Utils.findRequiredView(source, R.id.iv_challenge_training, "field 'iv_challenge_training' and method 'onViewClicked'");
    target.iv_challenge_training = Utils.castView(view, R.id.iv_challenge_training, "field 'iv_challenge_training'", ImageView.class);
    challengeTrainingView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives right after the first.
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
    // The two text links are bound only for clicks and have no matching field in the activity.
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
    MockPracticeResultActivity target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Listeners are removed so these views no longer refer to the activity.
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
