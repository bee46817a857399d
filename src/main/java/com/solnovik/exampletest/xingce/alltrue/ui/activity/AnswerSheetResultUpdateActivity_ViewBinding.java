/*
 * Binds the answer-sheet result screen's views to fields of its activity, sends clicks from four
 * views to the activity's onViewClicked, and undoes both in unbind. The constructor must run after
 * the activity's content view is set, because every lookup searches the given root and fails for
 * an id it cannot find. The four stored click views exist so that unbind can detach their
 * listeners. unbind may run only once: a second call finds target already cleared and throws.
 */
package com.solnovik.exampletest.xingce.alltrue.ui.activity;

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

public class AnswerSheetResultUpdateActivity_ViewBinding implements Unbinder {
  private AnswerSheetResultUpdateActivity target;

  private View challengeTrainingView;

  private View solveTrainingView;

  /**
   * tv_view_wrong and tv_view_all have no activity field, so this field and viewAllView are the
   * only references kept to those two views.
   */
  private View viewWrongView;

  private View viewAllView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout.
   */
  @UiThread
  public AnswerSheetResultUpdateActivity_ViewBinding(AnswerSheetResultUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerSheetResultUpdateActivity_ViewBinding(final AnswerSheetResultUpdateActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iv_grade = Utils.findRequiredViewAsType(source, R.id.iv_grade, "field 'iv_grade'", ImageView.class);
    target.tv_correct_rate = Utils.findRequiredViewAsType(source, R.id.tv_correct_rate, "field 'tv_correct_rate'", TextView.class);
    target.rv_answer_progress = Utils.findRequiredViewAsType(source, R.id.rv_answer_progress, "field 'rv_answer_progress'", RecyclerView.class);
    // The view is looked up once and then used three ways: it is cast for the field, kept for
    // unbind, and given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_challenge_training, "field 'iv_challenge_training' and method 'onViewClicked'");
    target.iv_challenge_training = Utils.castView(view, R.id.iv_challenge_training, "field 'iv_challenge_training'", ImageView.class);
    challengeTrainingView = view;
    // The clicked view is passed through so onViewClicked can branch on its id; the debouncing
    // listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_solve_training, "field 'iv_solve_training' and method 'onViewClicked'");
    target.iv_solve_training = Utils.castView(view, R.id.iv_solve_training, "field 'iv_solve_training'", ImageView.class);
    solveTrainingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_wrong, "method 'onViewClicked'");
    viewWrongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_all, "method 'onViewClicked'");
    viewAllView = view;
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
    AnswerSheetResultUpdateActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind fail at once instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.toolbar = null;
    target.iv_grade = null;
    target.tv_correct_rate = null;
    target.rv_answer_progress = null;
    target.iv_challenge_training = null;
    target.iv_solve_training = null;

    // Detaching the listeners drops the activity reference that each anonymous listener captured.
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
