/*
 * Binds the answer-sheet result screen's views to fields of AnswerSheetResultUpdateActivity and
 * sends four clicks to its onViewClicked, then undoes all of it in unbind. The constructor looks
 * up each view by id under a source view and checks it against the expected widget type. It keeps
 * the four clickable views in its own fields so unbind can later remove their listeners. unbind
 * may run once per binding; a second call throws because target is already null.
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

import com.luck.picture.lib.R;

public class AnswerSheetResultUpdateActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private AnswerSheetResultUpdateActivity target;

  /**
   * Held only so unbind can remove the click listener; the same view is also stored in
   * target.iv_challenge_training.
   */
  private View challengeTrainingView;

  private View solveTrainingView;

  /**
   * Only this binding keeps the wrong-answer view, because the activity has no field for it, and
   * unbind needs it to clear the listener.
   */
  private View viewWrongView;

  private View viewAllView;

  @UiThread
  public AnswerSheetResultUpdateActivity_ViewBinding(AnswerSheetResultUpdateActivity target) {
    // Searches from the window's decor view, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerSheetResultUpdateActivity_ViewBinding(final AnswerSheetResultUpdateActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.tvTime = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_time, "field 'tvTime'", TextView.class);
    // This id comes from the imported picture library R class rather than the app R used for the
    // other views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iv_grade = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.iv_grade, "field 'iv_grade'", ImageView.class);
    target.tv_correct_rate = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_correct_rate, "field 'tv_correct_rate'", TextView.class);
    target.tv_wrong = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_wrong, "field 'tv_wrong'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_correct = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_correct, "field 'tv_correct'", TextView.class);
    target.rv_answer_progress = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_answer_progress, "field 'rv_answer_progress'", RecyclerView.class);
    // The view is fetched untyped first because it serves as both a field and a click source;
    // castView then checks its type.
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.iv_challenge_training, "field 'iv_challenge_training' and method 'onViewClicked'");
    target.iv_challenge_training = Utils.castView(view, com.solnovik.exampletest.R.id.iv_challenge_training, "field 'iv_challenge_training'", ImageView.class);
    challengeTrainingView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. The activity tells the buttons apart by
    // the view passed to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.iv_solve_training, "field 'iv_solve_training' and method 'onViewClicked'");
    target.iv_solve_training = Utils.castView(view, com.solnovik.exampletest.R.id.iv_solve_training, "field 'iv_solve_training'", ImageView.class);
    solveTrainingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a click is bound here; no activity field receives this view.
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_view_wrong, "method 'onViewClicked'");
    viewWrongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_view_all, "method 'onViewClicked'");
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
    // After the first unbind the stored views are null, so without this check a second call would
    // fail on setOnClickListener.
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

    // Clearing the listeners removes the anonymous classes' reference to the activity from the
    // views.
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
