/*
 * Connects PublishDynamicActivity's annotated fields and click handler to the views of its layout,
 * and clears them again on unbind. Each lookup is required, so Butter Knife's Utils throws if an
 * id is missing or has the wrong type, and the message names the field or method. Clicks on
 * tv_right, tv_phone_tag and iv_left all go to the single onViewClicked method through a
 * debouncing listener.
 */
package com.solnovik.exampletest.ui.fragment.friend.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.CounterLayout;

public class PublishDynamicActivity_ViewBinding implements Unbinder {
  private PublishDynamicActivity target;

  private View tvRightView;
  private View tvPhoneTagView;
  private View ivLeftView;

  @UiThread
  public PublishDynamicActivity_ViewBinding(PublishDynamicActivity target) {
    // The one-argument form searches the activity's whole decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishDynamicActivity_ViewBinding(final PublishDynamicActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives right after an accepted one,
    // so a double tap on send does not publish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etDynamic = Utils.findRequiredViewAsType(source, R.id.et_dynamic, "field 'etDynamic'", EditText.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_tag, "field 'tvPhoneTag' and method 'onViewClicked'");
    target.tvPhoneTag = Utils.castView(view, R.id.tv_phone_tag, "field 'tvPhoneTag'", TextView.class);
    tvPhoneTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.counterLayout = Utils.findRequiredViewAsType(source, R.id.counterLayout, "field 'counterLayout'", CounterLayout.class);
    // iv_left has no field, only a click binding, so unbind clears its listener but sets no field.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishDynamicActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.etDynamic = null;
    target.rvImages = null;
    target.tvPhoneTag = null;
    target.counterLayout = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer refer to it.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvPhoneTagView.setOnClickListener(null);
    tvPhoneTagView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
