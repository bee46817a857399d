/*
 * Binds a SetPhoneIdActivity's views by looking each one up by resource id in a source view and
 * writing it into the activity's fields. The source view is the window's decor view by default.
 * Clicks on five of these views are routed to the activity's single onViewClicked handler through
 * debounced listeners. Those five views are also kept in this object's own fields so that unbind
 * can detach their listeners later. unbind is meant to be called once after binding; a second call
 * throws IllegalStateException.
 */
package com.solnovik.exampletest.ui.fragment.friend.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.imageview.CircleImageView;
import com.solnovik.exampletest.widget.CounterLayout;

public class SetPhoneIdActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private SetPhoneIdActivity target;

  /**
   * Views kept here only so unbind can remove their click listeners.
   */
  private View tvRightView;

  private View tvPhoneVendorView;

  private View tvPhoneView;

  private View tvUnknownView;

  /**
   * ivLeftView has no matching field on the activity; it is bound only for its click.
   */
  private View ivLeftView;

  @UiThread
  public SetPhoneIdActivity_ViewBinding(SetPhoneIdActivity target) {
    // Searches from the activity's whole window decor view, so every id must be present in the
    // layout the activity has inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPhoneIdActivity_ViewBinding(final SetPhoneIdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // has another type, so a layout change shows up here rather than later as a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the previous one has been
    // dispatched. All five listeners call the same onViewClicked, which must tell them apart by
    // the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.counterLayout = Utils.findRequiredViewAsType(source, R.id.counter_layout, "field 'counterLayout'", CounterLayout.class);
    target.etTag = Utils.findRequiredViewAsType(source, R.id.et_tag, "field 'etTag'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_vendor, "field 'tvPhoneVendor' and method 'onViewClicked'");
    target.tvPhoneVendor = Utils.castView(view, R.id.tv_phone_vendor, "field 'tvPhoneVendor'", TextView.class);
    tvPhoneVendorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unknown, "field 'tvUnknown' and method 'onViewClicked'");
    target.tvUnknown = Utils.castView(view, R.id.tv_unknown, "field 'tvUnknown'", TextView.class);
    tvUnknownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The description mentions only the method because only the click is bound for this view.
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
    SetPhoneIdActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.ivUser = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvTag = null;
    target.counterLayout = null;
    target.etTag = null;
    target.tvPhoneVendor = null;
    target.tvPhone = null;
    target.tvUnknown = null;

    // Removing each listener drops the anonymous listener's reference to target, so views that
    // outlive the activity no longer hold it.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvPhoneVendorView.setOnClickListener(null);
    tvPhoneVendorView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvUnknownView.setOnClickListener(null);
    tvUnknownView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
