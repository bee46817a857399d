/*
 * Looks up six of the activity's views by resource id in a root view and stores them in its
 * fields, then makes four clickable views call its onViewClicked. Those four views are also kept
 * here, so unbind can detach their listeners and drop every reference once the activity no longer
 * needs them. unbind may run only once.
 */
package com.solnovik.exampletest.xingce.alltrue.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class AnswerSheetResultActivity2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks bindings that were already
   * cleared.
   */
  private AnswerSheetResultActivity2 target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View viewTvViewWrong;

  private View viewTvViewAll;

  private View viewIvSolveTraining;

  private View viewIvChallengeTraining;

  @UiThread
  public AnswerSheetResultActivity2_ViewBinding(AnswerSheetResultActivity2 target) {
    // Uses the window's decor view as the root, so ids are searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerSheetResultActivity2_ViewBinding(final AnswerSheetResultActivity2 target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is missing from the
    // layout or the view has another type.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iv_grade = Utils.findRequiredViewAsType(source, R.id.iv_grade, "field 'iv_grade'", ImageView.class);
    target.tv_correct_rate = Utils.findRequiredViewAsType(source, R.id.tv_correct_rate, "field 'tv_correct_rate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_view_wrong, "method 'onViewClicked'");
    viewTvViewWrong = view;
    // All four listeners forward to the same onViewClicked, which tells the views apart by id; the
    // debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_all, "method 'onViewClicked'");
    viewTvViewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_solve_training, "method 'onViewClicked'");
    viewIvSolveTraining = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_challenge_training, "method 'onViewClicked'");
    viewIvChallengeTraining = view;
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
    AnswerSheetResultActivity2 target = this.target;
    // A second call throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.viewpagertab = null;
    target.viewPager = null;
    target.toolbar = null;
    target.iv_grade = null;
    target.tv_correct_rate = null;

    // Listeners are detached before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    viewTvViewWrong.setOnClickListener(null);
    viewTvViewWrong = null;
    viewTvViewAll.setOnClickListener(null);
    viewTvViewAll = null;
    viewIvSolveTraining.setOnClickListener(null);
    viewIvSolveTraining = null;
    viewIvChallengeTraining.setOnClickListener(null);
    viewIvChallengeTraining = null;
  }
}
