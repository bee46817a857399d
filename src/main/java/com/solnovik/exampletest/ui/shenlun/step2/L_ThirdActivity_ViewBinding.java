/*
 * Binds the views of an L_ThirdActivity's layout into its fields and sends clicks on four views to
 * its onViewClicked, in ButterKnife's generated-binding pattern. The constructor must run after
 * the layout is set. unbind nulls the target's fields and detaches the listeners, and may run only
 * once.
 */
package com.solnovik.exampletest.ui.shenlun.step2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class L_ThirdActivity_ViewBinding implements Unbinder {

  private L_ThirdActivity target;

  private View tvMaterialView;

  private View tvRightView;

  private View tvOriginalView;

  /**
   * iv_back has no field in the activity, so this reference exists only so unbind can remove its
   * listener.
   */
  private View ivBackView;

  @UiThread
  public L_ThirdActivity_ViewBinding(L_ThirdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public L_ThirdActivity_ViewBinding(final L_ThirdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    tvMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_original, "field 'tv_original' and method 'onViewClicked'");
    target.tv_original = Utils.castView(view, R.id.tv_original, "field 'tv_original'", TextView.class);
    tvOriginalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Only the click method is bound for iv_back, so the looked-up view is not cast or assigned to
    // the target.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    L_ThirdActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMaterial = null;
    target.tvRight = null;
    target.etTitle = null;
    target.tv_original = null;
    target.tv_title = null;

    // The listeners capture target, so detaching them after nulling the fields ends the views'
    // hold on the activity.
    tvMaterialView.setOnClickListener(null);
    tvMaterialView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvOriginalView.setOnClickListener(null);
    tvOriginalView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
