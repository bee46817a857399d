/*
 * Connects D_MyAnswerActivity's view fields and its single click handler to views looked up by id,
 * either from a given root view or from the activity's window. Each binding instance can be
 * unbound once; a second call throws.
 */
package com.solnovik.exampletest.ui.training1.bigshenlun;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

/**
 * Binds the activity's views and sends clicks from six views to onViewClicked. unbind() undoes both
 * bindings.
 */
public class D_MyAnswerActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also serves as the check against unbinding twice.
   */
  private D_MyAnswerActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners. For iv_back and
   * tv_finish this is the only reference, since the activity has no fields for them.
   */
  private View tvRightView;
  private View tvOriginalView;
  private View tvMaterialView;
  private View btRightView;
  private View ivBackView;
  private View tvFinishView;

  @UiThread
  public D_MyAnswerActivity_ViewBinding(D_MyAnswerActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public D_MyAnswerActivity_ViewBinding(final D_MyAnswerActivity target, View source) {
    this.target = target;

    // Fails with an exception whose message names the field when the id is missing or the view is
    // not a TextView.
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    target.edit_tv = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'edit_tv'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    // The debouncing listener drops repeated clicks that arrive before the previous one has been
    // handled, so a double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_original, "field 'tv_original' and method 'onViewClicked'");
    target.tv_original = Utils.castView(view, R.id.tv_original, "field 'tv_original'", TextView.class);
    tvOriginalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tv_material' and method 'onViewClicked'");
    target.tv_material = Utils.castView(view, R.id.tv_material, "field 'tv_material'", TextView.class);
    tvMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_right, "field 'bt_right' and method 'onViewClicked'");
    target.bt_right = Utils.castView(view, R.id.bt_right, "field 'bt_right'", Button.class);
    btRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back is bound only for its click, and a missing view still throws.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    tvFinishView = view;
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
    D_MyAnswerActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first so the activity stops holding the views.
    target.tv_subtitle = null;
    target.edit_tv = null;
    target.tv_right = null;
    target.tv_next = null;
    target.tv_original = null;
    target.tv_material = null;
    target.bt_right = null;

    // Listeners are removed so the views no longer hold the activity through their click
    // callbacks.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvOriginalView.setOnClickListener(null);
    tvOriginalView = null;
    tvMaterialView.setOnClickListener(null);
    tvMaterialView = null;
    btRightView.setOnClickListener(null);
    btRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}
