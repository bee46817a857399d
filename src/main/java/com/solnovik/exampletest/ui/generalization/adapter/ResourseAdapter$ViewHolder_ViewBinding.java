/*
 * Sets and clears the single TextView field of ResourseAdapter.ViewHolder. The constructor looks
 * the field up by id in the row view, and unbind nulls it once and throws on a second call.
 */
package com.solnovik.exampletest.ui.generalization.adapter;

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

    // Throws if tv_resourse_name is absent or is not a TextView.
    target.tvResourseName = Utils.findRequiredViewAsType(source, R.id.tv_resourse_name, "field 'tvResourseName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResourseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResourseName = null;
  }
}
