/*
 * Binds AddKBUpdateActivity's toolbar, title, name field and status view from a root view, and
 * wires taps on tv_find to onViewClicked through a debouncing click listener. For an activity the
 * root is the window's decor view. unbind clears the four fields and removes the click listener.
 */
package com.solnovik.exampletest.ui.friend.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.luck.picture.lib.R;

public class AddKBUpdateActivity_ViewBinding implements Unbinder {
  private AddKBUpdateActivity target;

  private View tvFindView;

  @UiThread
  public AddKBUpdateActivity_ViewBinding(AddKBUpdateActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddKBUpdateActivity_ViewBinding(final AddKBUpdateActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.et_name, "field 'etName'", EditText.class);
    target.multiple_status_view = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.multiple_status_view, "field 'multiple_status_view'", MultipleStatusView.class);
    // tv_find is not stored on the activity; only the local reference below is kept so the
    // listener can be removed later.
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_find, "method 'onViewClicked'");
    tvFindView = view;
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
    AddKBUpdateActivity target = this.target;
    // A cleared target means unbind already ran, so it throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.etName = null;
    target.multiple_status_view = null;

    // Detaches the click listener so the view no longer references the activity.
    tvFindView.setOnClickListener(null);
    tvFindView = null;
  }
}
