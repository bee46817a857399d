/*
 * Attaches the single tvResourseName field of ResourseAdapter.ViewHolder to the view with that id
 * in source, and sets it to null on unbind. The lookup throws if the view is missing or is not a
 * TextView.
 */
package com.solnovik.exampletest.ui.documents.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class ResourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ResourseAdapter.ViewHolder target;

  @UiThread
  public ResourseAdapter$ViewHolder_ViewBinding(ResourseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvResourseName = Utils.findRequiredViewAsType(source, R.id.tv_resourse_name, "field 'tvResourseName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResourseAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResourseName = null;
  }
}
