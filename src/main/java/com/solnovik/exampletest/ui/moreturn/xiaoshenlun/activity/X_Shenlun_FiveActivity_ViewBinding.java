/*
 * Binds the views of X_Shenlun_FiveActivity and sends every click on its five clickable views to
 * the activity's onViewClicked, which picks the action by view id. The constructor sets the
 * activity's view fields and also keeps its own references to the clicked views. unbind clears
 * both sets of references and may run only once.
 */
package com.solnovik.exampletest.ui.moreturn.xiaoshenlun.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class X_Shenlun_FiveActivity_ViewBinding implements Unbinder {
  private X_Shenlun_FiveActivity target;

  /**
   * The clickable views are held here so unbind can remove their listeners after the activity's
   * fields have been nulled.
   */
  private View viewMaterial;

  private View viewOriginal;

  private View viewGetPoint;

  private View viewRight;

  /**
   * The back button has no field in the activity, so this is the only reference used to detach its
   * listener.
   */
  private View viewBack;

  @UiThread
  public X_Shenlun_FiveActivity_ViewBinding(X_Shenlun_FiveActivity target) {
    // Uses the window's decor view as the search root, so every id must be present in the
    // activity's content tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public X_Shenlun_FiveActivity_ViewBinding(final X_Shenlun_FiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout, so
    // a renamed id shows up at bind time rather than as a later null. castView then checks that
    // the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    viewMaterial = view;
    // The debouncing listener suppresses rapid repeated clicks before handing the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
    target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    viewOriginal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getPoint, "field 'tv_getPoint' and method 'onViewClicked'");
    target.tv_getPoint = Utils.castView(view, R.id.tv_getPoint, "field 'tv_getPoint'", TextView.class);
    viewGetPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit fields, title and tags are only assigned, with no click handling.
    target.et_summarize = Utils.findRequiredViewAsType(source, R.id.et_summarize, "field 'et_summarize'", EditText.class);
    target.et_summarize1 = Utils.findRequiredViewAsType(source, R.id.et_summarize1, "field 'et_summarize1'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_tag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tv_tag1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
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
    X_Shenlun_FiveActivity target = this.target;
    // target doubles as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMaterial = null;
    target.tvOriginal = null;
    target.tv_getPoint = null;
    target.tvRight = null;
    target.et_summarize = null;
    target.et_summarize1 = null;
    target.tv_title = null;
    target.tv_tag = null;
    target.tv_tag1 = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    viewMaterial.setOnClickListener(null);
    viewMaterial = null;
    viewOriginal.setOnClickListener(null);
    viewOriginal = null;
    viewGetPoint.setOnClickListener(null);
    viewGetPoint = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
