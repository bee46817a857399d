/*
 * Sets the five view fields of MoreTrainingActivity by finding each id under a source view and
 * casting it to the field's type, and clears them again in unbind.
 */
package com.solnovik.exampletest.ui.course.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MoreTrainingActivity_ViewBinding implements Unbinder {
  private MoreTrainingActivity target;

  @UiThread
  public MoreTrainingActivity_ViewBinding(MoreTrainingActivity target) {
    // With no source given, lookups run against the activity window's decor view, so this must be
    // called after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreTrainingActivity_ViewBinding(MoreTrainingActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist with the given type; the quoted field name is only used
    // in the error raised when it does not.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreTrainingActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.multipleStatusView = null;
    target.smartRefreshLayout = null;
  }
}
