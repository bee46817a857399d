/*
 * Binds SolveTrainingActivity's toolbar and iv_flush fields from a root view. It also attaches one
 * debounced click listener to each of thirteen views, and all of them call the activity's single
 * onViewClicked. Only toolbar and iv_flush become activity fields; the other views are held here
 * just so unbind can later detach their listeners. The constructor does all the wiring in one
 * pass. unbind reverses it once: it clears the activity fields, removes every listener and drops
 * the held views.
 */
package com.solnovik.exampletest.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class SolveTrainingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private SolveTrainingActivity target;

  /**
   * Each View field below pairs with one click listener and exists only for teardown in unbind.
   */
  private View ivFlushView;

  private View tvSearchView;

  private View cxeBasicSolveTrainingView;

  private View cxeSolveTrainingView;

  private View tvBasisActualSubjectView;

  private View tvBasisRewardExamBankView;

  private View tvBasisOptionalView;

  private View shortDissertationView;

  private View longDissertationView;

  private View tvDissertationActualSubjectView;

  private View tvDtSpecialSubjectView;

  private View ivPlayView;

  private View tvDissertationModifyView;

  @UiThread
  public SolveTrainingActivity_ViewBinding(SolveTrainingActivity target) {
    // Using the decor view as the source lets lookups find any id in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SolveTrainingActivity_ViewBinding(final SolveTrainingActivity target, View source) {
    this.target = target;

    // The toolbar gets no click handler, so it is bound as a field only.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // iv_flush is both a field and a click target. It is looked up once without a type and then
    // cast, so the field and the listener share the same view.
    view = Utils.findRequiredView(source, R.id.iv_flush, "field 'iv_flush' and method 'onViewClicked'");
    target.iv_flush = Utils.castView(view, R.id.iv_flush, "field 'iv_flush'", ImageView.class);
    ivFlushView = view;
    // Each anonymous listener holds the final target, so the view keeps the activity reachable
    // until unbind removes the listener. The debouncing base ignores taps that arrive before the
    // previous tap's re-enable post has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on each view gets only a listener. The view is looked up, which throws if the id
    // is missing, kept in its field, and given a click that calls onViewClicked, where the id
    // picks the destination.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cxe_basic_solve_training, "method 'onViewClicked'");
    cxeBasicSolveTrainingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cxe_solve_training, "method 'onViewClicked'");
    cxeSolveTrainingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_basis_actual_subject, "method 'onViewClicked'");
    tvBasisActualSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_basis_reward_exam_bank, "method 'onViewClicked'");
    tvBasisRewardExamBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_basis_optional, "method 'onViewClicked'");
    tvBasisOptionalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.short_dissertation, "method 'onViewClicked'");
    shortDissertationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.long_dissertation, "method 'onViewClicked'");
    longDissertationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dissertation_actual_subject, "method 'onViewClicked'");
    tvDissertationActualSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dt_special_subject, "method 'onViewClicked'");
    tvDtSpecialSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play, "method 'onViewClicked'");
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dissertation_modify, "method 'onViewClicked'");
    tvDissertationModifyView = view;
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
    SolveTrainingActivity target = this.target;
    // Fails fast on a second call, before any held view, now null, would be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first, then each listener is removed and its view released. The
    // order among the views does not matter, since none depends on another.
    target.toolbar = null;
    target.iv_flush = null;

    ivFlushView.setOnClickListener(null);
    ivFlushView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    cxeBasicSolveTrainingView.setOnClickListener(null);
    cxeBasicSolveTrainingView = null;
    cxeSolveTrainingView.setOnClickListener(null);
    cxeSolveTrainingView = null;
    tvBasisActualSubjectView.setOnClickListener(null);
    tvBasisActualSubjectView = null;
    tvBasisRewardExamBankView.setOnClickListener(null);
    tvBasisRewardExamBankView = null;
    tvBasisOptionalView.setOnClickListener(null);
    tvBasisOptionalView = null;
    shortDissertationView.setOnClickListener(null);
    shortDissertationView = null;
    longDissertationView.setOnClickListener(null);
    longDissertationView = null;
    tvDissertationActualSubjectView.setOnClickListener(null);
    tvDissertationActualSubjectView = null;
    tvDtSpecialSubjectView.setOnClickListener(null);
    tvDtSpecialSubjectView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    tvDissertationModifyView.setOnClickListener(null);
    tvDissertationModifyView = null;
  }
}
