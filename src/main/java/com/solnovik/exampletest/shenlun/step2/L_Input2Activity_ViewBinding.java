/*
 * Wires an L_Input2Activity to its layout. Each view is looked up by id, the text views and a
 * swipe-menu list are stored in the activity's fields, and taps on the material, original,
 * right-hand and back views all go to the activity's single onViewClicked. Every lookup is
 * required, so this must be built after the layout is set; unbind undoes the work exactly once.
 */
package com.solnovik.exampletest.shenlun.step2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class L_Input2Activity_ViewBinding implements Unbinder {
  private L_Input2Activity target;

  /**
   * The clickable views are kept only so unbind can later detach their listeners.
   */
  private View tvMaterialView;

  private View tvOriginalView;

  private View tvRightView;

  private View ivBackView;

  @UiThread
  public L_Input2Activity_ViewBinding(L_Input2Activity target) {
    // Uses the window's decor view as the search root, so the layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public L_Input2Activity_ViewBinding(final L_Input2Activity target, View source) {
    this.target = target;

    View view;
    // The quoted description goes into the exception thrown when the id is missing, or on the next
    // line when the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    tvMaterialView = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been
    // processed, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
    target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    tvOriginalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_summarize = Utils.findRequiredViewAsType(source, R.id.tv_summarize, "field 'tv_summarize'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    // The list is bound only as a field; no click handler is attached to it.
    target.rvSdtSummarize = Utils.findRequiredViewAsType(source, R.id.rv_sdt_summarize, "field 'rvSdtSummarize'", SwipeMenuRecyclerView.class);
    // The back view has no field in the activity; it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    L_Input2Activity target = this.target;
    // A null target marks a finished unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMaterial = null;
    target.tvOriginal = null;
    target.tvRight = null;
    target.tv_summarize = null;
    target.tv_title = null;
    target.tv_tag = null;
    target.rvSdtSummarize = null;

    // Detaching the listeners drops the anonymous handlers that capture the activity.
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
