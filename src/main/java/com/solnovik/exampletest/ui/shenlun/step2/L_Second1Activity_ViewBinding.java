/*
 * Looks up the view fields of L_Second1Activity in a root view and sends clicks on tv_material,
 * tv_right and iv_back to onViewClicked. Each clickable view is also kept in a field of its own,
 * so that unbind can remove its listener. unbind() clears every bound field and listener and may
 * only be called once.
 */
package com.solnovik.exampletest.ui.shenlun.step2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;

public class L_Second1Activity_ViewBinding implements Unbinder {
  private L_Second1Activity target;

  private View materialView;

  private View rightView;

  private View backView;

  @UiThread
  public L_Second1Activity_ViewBinding(L_Second1Activity target) {
    // Uses the window's decor view as the root; every lookup is required and fails if the layout
    // has not been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public L_Second1Activity_ViewBinding(final L_Second1Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    // Kept only so that unbind can detach this click listener.
    materialView = view;
    // The debouncing listener drops repeat taps that arrive before the first one has been handled,
    // which keeps the material dialog and the next step from being triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_original = Utils.findRequiredViewAsType(source, R.id.tv_original, "field 'tv_original'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_first = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tv_first'", TextView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    target.tv_third = Utils.findRequiredViewAsType(source, R.id.tv_third, "field 'tv_third'", TextView.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    // iv_back has no field in the activity. It is looked up only to attach its click listener, and
    // backView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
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
    L_Second1Activity target = this.target;
    // A second call throws, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMaterial = null;
    target.tv_original = null;
    target.tvRight = null;
    target.tv_first = null;
    target.tv_second = null;
    target.tv_third = null;
    target.rvTitle = null;
    target.multipleStatusView = null;

    // The listeners are detached after the fields are cleared; this needs the view references
    // saved in the constructor.
    materialView.setOnClickListener(null);
    materialView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
