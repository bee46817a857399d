/*
 * Connects ChooseProvinceActivity's annotated view fields to the views in its layout and routes
 * btn_next clicks to onViewClicked. The constructor does all lookups at once and throws if any
 * required view is missing or of the wrong type. unbind reverses this by clearing each field and
 * the click listener, and it may run only once.
 */
package com.solnovik.exampletest.ui.login.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class ChooseProvinceActivity_ViewBinding implements Unbinder {
  private ChooseProvinceActivity target;

  private View btnNextView;

  /**
   * Uses the activity's window decor view as the root to search.
   */
  @UiThread
  public ChooseProvinceActivity_ViewBinding(ChooseProvinceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseProvinceActivity_ViewBinding(final ChooseProvinceActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the error message, so a missing or mistyped view can be
    // traced to that field.
    target.rvAF = Utils.findRequiredViewAsType(source, R.id.rv_a_f, "field 'rvAF'", RecyclerView.class);
    target.rvHN = Utils.findRequiredViewAsType(source, R.id.rv_h_n, "field 'rvHN'", RecyclerView.class);
    target.rvQZ = Utils.findRequiredViewAsType(source, R.id.rv_q_z, "field 'rvQZ'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    // The button is kept separately so unbind can detach its listener after the target's field is
    // nulled.
    btnNextView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so one tap
    // triggers one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNumberDesc = Utils.findRequiredViewAsType(source, R.id.tv_number_desc, "field 'tvNumberDesc'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseProvinceActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvAF = null;
    target.rvHN = null;
    target.rvQZ = null;
    target.btnNext = null;
    target.tvTitle = null;
    target.tvNumberDesc = null;
    target.toolbar = null;
    target.toolbar_title = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
