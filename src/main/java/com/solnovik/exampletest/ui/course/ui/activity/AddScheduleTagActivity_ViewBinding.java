/*
 * Looks up the activity's title, right icon, name field and colour list by ID and assigns them to
 * its fields, then routes clicks on the right and left icons to onViewClicked through debouncing
 * listeners. The clicked views are kept here so unbind can detach their listeners. Construct after
 * the layout is set, and call unbind once.
 */
package com.solnovik.exampletest.ui.course.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class AddScheduleTagActivity_ViewBinding implements Unbinder {
  private AddScheduleTagActivity target;

  private View ivRightView;

  private View leftView;

  @UiThread
  public AddScheduleTagActivity_ViewBinding(AddScheduleTagActivity target) {
    // Searches from the window's decor view, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddScheduleTagActivity_ViewBinding(final AddScheduleTagActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This view is both a field and a click target, so it is fetched once untyped and then cast.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.rvColor = Utils.findRequiredViewAsType(source, R.id.rv_color, "field 'rvColor'", RecyclerView.class);
    // The left icon is only a click target, so leftView is its one reference here.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    leftView = view;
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
    AddScheduleTagActivity target = this.target;
    // A second call throws here because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivRight = null;
    target.etName = null;
    target.rvColor = null;

    ivRightView.setOnClickListener(null);
    ivRightView = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
