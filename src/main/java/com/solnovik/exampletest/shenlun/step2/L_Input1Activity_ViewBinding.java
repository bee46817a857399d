/*
 * Connects the views of an L_Input1Activity to its fields and sends their clicks to its
 * onViewClicked. The two-argument constructor looks up each id under a source view, casts it, and
 * stores it on the target. For the four clickable ids it also keeps the view locally and installs
 * a debouncing listener that calls back into the target. unbind undoes all of this: it nulls every
 * target field, detaches and drops each listener view, and can succeed only once.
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

public class L_Input1Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private L_Input1Activity target;

  /**
   * Clickable views are kept in these fields only so unbind can remove their listeners later.
   */
  private View tvMaterialView;

  private View tvOriginalView;

  private View tvRightView;

  private View ivBackView;

  @UiThread
  public L_Input1Activity_ViewBinding(L_Input1Activity target) {
    // Uses the activity window's decor view as the search root, so every bound id must exist
    // somewhere in the window's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public L_Input1Activity_ViewBinding(final L_Input1Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    tvMaterialView = view;
    // The debouncing listener ignores rapid repeat clicks and passes the clicked view on, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
    target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    tvOriginalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener, so one find-and-cast call both checks the type and assigns the
    // field.
    target.tv_summarize = Utils.findRequiredViewAsType(source, R.id.tv_summarize, "field 'tv_summarize'", TextView.class);
    target.et_summarize = Utils.findRequiredViewAsType(source, R.id.et_summarize, "field 'et_summarize'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_tag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tv_tag1'", TextView.class);
    // iv_back is bound only for its click, because the target has no field for it; ivBackView is
    // the only reference kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    L_Input1Activity target = this.target;
    // A second unbind fails here, before it can reach the listener views below that were already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMaterial = null;
    target.tvOriginal = null;
    target.tvRight = null;
    target.tv_summarize = null;
    target.et_summarize = null;
    target.tv_title = null;
    target.tv_tag = null;
    target.tv_tag1 = null;

    // Each anonymous listener holds the final target, so removing it stops later clicks from
    // reaching the activity.
    tvMaterialView.setOnClickListener(null);
    tvMaterialView = null;
    tvOriginalView.setOnClickListener(null);
    tvOriginalView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
