/*
 * Connects L_Input00Activity to its layout. tv_material, tv_original and tv_right are each found
 * once, then cast into a field and given a click listener. tv_summarize, et_summarize, tv_title
 * and tv_tag are looked up as plain fields, and iv_back only gets a listener. unbind nulls all
 * seven fields, clears the four listeners through the stored View fields, and may be called once.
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

public class L_Input00Activity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind uses null here to detect a repeated call.
   */
  private L_Input00Activity target;

  /**
   * Kept so unbind can clear the tv_material listener. The other three View fields serve
   * tv_original, tv_right and iv_back.
   */
  private View view2131298721;

  private View view2131298803;

  private View view2131298898;

  private View view2131297042;

  @UiThread
  public L_Input00Activity_ViewBinding(L_Input00Activity target) {
    // The decor view is the search root, so ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public L_Input00Activity_ViewBinding(final L_Input00Activity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click. castView then checks the type and throws
    // with the quoted field name if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    view2131298721 = view;
    // The debounced listener ignores a click that comes before the previous one has been
    // re-enabled, then calls onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
    target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    view2131298803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131298898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_summarize = Utils.findRequiredViewAsType(source, R.id.tv_summarize, "field 'tv_summarize'", TextView.class);
    target.et_summarize = Utils.findRequiredViewAsType(source, R.id.et_summarize, "field 'et_summarize'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    // iv_back has no field on the activity, so it is found without a cast and only receives a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297042 = view;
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
    L_Input00Activity target = this.target;
    // A repeated unbind throws here instead of failing on the already nulled View fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMaterial = null;
    target.tvOriginal = null;
    target.tvRight = null;
    target.tv_summarize = null;
    target.et_summarize = null;
    target.tv_title = null;
    target.tv_tag = null;

    // The listeners reference the activity, so they are removed before the View references are
    // dropped.
    view2131298721.setOnClickListener(null);
    view2131298721 = null;
    view2131298803.setOnClickListener(null);
    view2131298803 = null;
    view2131298898.setOnClickListener(null);
    view2131298898 = null;
    view2131297042.setOnClickListener(null);
    view2131297042 = null;

    this.target = null;
  }
}
