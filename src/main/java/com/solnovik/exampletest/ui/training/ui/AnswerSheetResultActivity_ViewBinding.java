/*
 * Binds AnswerSheetResultActivity's views at construction time. The two text views, the tab layout
 * and the pager are found by id and written into the activity's fields. Four clickable views each
 * get a debouncing listener that forwards to `onViewClicked`. Those four views are also kept
 * locally, so `unbind` can detach their listeners before nulling every reference; `unbind` can run
 * only once.
 */
package com.solnovik.exampletest.ui.training.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class AnswerSheetResultActivity_ViewBinding implements Unbinder {
  private AnswerSheetResultActivity target;

  /**
   * These four fields exist only so `unbind` can reach the views whose listeners it must remove.
   */
  private View tvViewWrong;

  private View tvViewAll;

  private View ivSolveTraining;

  private View ivChallengeTraining;

  @UiThread
  public AnswerSheetResultActivity_ViewBinding(AnswerSheetResultActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerSheetResultActivity_ViewBinding(final AnswerSheetResultActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` fails if the id is absent or the view has the wrong type. The
    // quoted text names the field in that error.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCorrectRate = Utils.findRequiredViewAsType(source, R.id.tv_correct_rate, "field 'tvCorrectRate'", TextView.class);
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    // Here the quoted text names the handler method instead, because this view is bound only for
    // clicks.
    view = Utils.findRequiredView(source, R.id.tv_view_wrong, "method 'onViewClicked'");
    tvViewWrong = view;
    // The debouncing listener suppresses repeated taps that arrive in quick succession before
    // forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_all, "method 'onViewClicked'");
    tvViewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_solve_training, "method 'onViewClicked'");
    ivSolveTraining = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_challenge_training, "method 'onViewClicked'");
    ivChallengeTraining = view;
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
    AnswerSheetResultActivity target = this.target;
    // A second call throws, because `target` was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvCorrectRate = null;
    target.viewpagertab = null;
    target.viewPager = null;

    // Each listener is removed before its view reference is dropped. The anonymous listeners
    // capture the activity, so leaving them set would keep it reachable from the views.
    tvViewWrong.setOnClickListener(null);
    tvViewWrong = null;
    tvViewAll.setOnClickListener(null);
    tvViewAll = null;
    ivSolveTraining.setOnClickListener(null);
    ivSolveTraining = null;
    ivChallengeTraining.setOnClickListener(null);
    ivChallengeTraining = null;
  }
}
