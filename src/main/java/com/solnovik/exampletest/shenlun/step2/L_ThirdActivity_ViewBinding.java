/*
 * Binds L_ThirdActivity's views. tv_material, tv_right and tv_original are stored in fields and
 * get listeners that call onViewClicked; etTitle and tv_title are only looked up; iv_back gets a
 * listener but no field. unbind clears the target reference and the stored fields, removes all
 * four listeners, and throws if called again.
 */
package com.solnovik.exampletest.shenlun.step2;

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

  /**
   * Held only so unbind can detach their listeners; ivBackClick is the only reference to the back
   * view in this class.
   */
  private View tvMaterialClick;
  private View tvRightClick;
  private View tvOriginalClick;
  private View ivBackClick;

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
    tvMaterialClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_original, "field 'tv_original' and method 'onViewClicked'");
    target.tv_original = Utils.castView(view, R.id.tv_original, "field 'tv_original'", TextView.class);
    tvOriginalClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // No cast here because the activity has no field for iv_back, but the lookup still fails if
    // the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClick = view;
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
    L_ThirdActivity target = this.target;
    // target also serves as the bound flag, so a second unbind throws instead of dereferencing the
    // cleared click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMaterial = null;
    target.tvRight = null;
    target.etTitle = null;
    target.tv_original = null;
    target.tv_title = null;

    // Removing the listeners breaks the link from the views to the activity that each anonymous
    // listener captures.
    tvMaterialClick.setOnClickListener(null);
    tvMaterialClick = null;
    tvRightClick.setOnClickListener(null);
    tvRightClick = null;
    tvOriginalClick.setOnClickListener(null);
    tvOriginalClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
  }
}
