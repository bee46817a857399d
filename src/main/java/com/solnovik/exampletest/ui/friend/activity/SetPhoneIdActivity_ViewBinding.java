/*
 * Binds views from a SetPhoneIdActivity layout into that activity's fields and sends clicks on
 * five views to its onViewClicked method, then undoes all of it in unbind. The constructor looks
 * up each id under a root view, casts it to the expected widget type and stores it on the target.
 * Views that get a click handler are also kept in private fields so unbind can remove their
 * listeners. unbind clears the target's fields and listeners and works only once; a second call
 * throws.
 */
package com.solnovik.exampletest.ui.friend.activity;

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
import com.solnovik.exampletest.widget.textview.CounterLayout;

public class SetPhoneIdActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private SetPhoneIdActivity target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners.
   */
  private View tvRightView;

  private View tvPhoneVendorView;

  private View tvPhoneView;

  private View tvUnknownView;

  /**
   * iv_left has no field on the activity, so this reference is the only way unbind can reach it.
   */
  private View ivLeftView;

  @UiThread
  public SetPhoneIdActivity_ViewBinding(SetPhoneIdActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPhoneIdActivity_ViewBinding(final SetPhoneIdActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // A debouncing listener, so rapid repeated taps are not each forwarded; every clickable view
    // sends its clicks to the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unknown, "field 'tvUnknown' and method 'onViewClicked'");
    target.tvUnknown = Utils.castView(view, R.id.tv_unknown, "field 'tvUnknown'", TextView.class);
    tvUnknownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a click handler is bound for iv_left; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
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
    SetPhoneIdActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first, so an unbind that fails partway still counts as done.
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

    // Removing each listener drops the anonymous handler that captures the activity, so these
    // views no longer reach it.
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
