/*
 * Connects a B_ForwardInputActivity to its views. The constructor finds each required view by id
 * under the source view and stores it in the activity's fields. It gives four clickable views
 * debouncing listeners, and all of them call the activity's single onViewClicked method, which
 * tells the views apart by id. unbind undoes this exactly once: it nulls the activity fields and
 * removes the listeners, so the views stop holding the activity through them.
 */
package com.solnovik.exampletest.moreTurn.bigshenlun.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class B_ForwardInputActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and relies on that null to
   * reject a second call.
   */
  private B_ForwardInputActivity target;

  /**
   * The clickable views are kept in their own fields so unbind can remove each listener. iv_back
   * can only be reached through ivBackView, because the activity has no field for it.
   */
  private View tvMaterialView;

  private View tvOriginalView;

  private View tvRightView;

  private View ivBackView;

  @UiThread
  public B_ForwardInputActivity_ViewBinding(B_ForwardInputActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity layout;
    // the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public B_ForwardInputActivity_ViewBinding(B_ForwardInputActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the description string when the id is missing, so a layout
    // without this view fails here at bind time rather than as a later null field.
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    tvMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
    target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    tvOriginalView = view;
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
    // These three views are bound without click listeners, so unbind only has to null their
    // fields.
    target.et_summarize = Utils.findRequiredViewAsType(source, R.id.et_summarize, "field 'et_summarize'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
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
    B_ForwardInputActivity target = this.target;
    // The binding is copied to a local before this.target is nulled, so the rest of unbind can
    // still reach the activity while any repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMaterial = null;
    target.tvOriginal = null;
    target.tvRight = null;
    target.et_summarize = null;
    target.tv_title = null;
    target.tv_tag = null;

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
