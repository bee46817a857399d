/*
 * Connects PictureFragment's RecyclerView and SmartRefreshLayout fields to views found by id under
 * a source view, and clears them again. The constructor does the lookups. unbind works once, and
 * any later call throws IllegalStateException.
 */
package com.solnovik.exampletest.ui.course.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PictureFragment_ViewBinding implements Unbinder {
  private PictureFragment target;

  @UiThread
  public PictureFragment_ViewBinding(PictureFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.rv_picture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rv_picture'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first is what makes a second unbind call hit the exception above.
    this.target = null;

    target.rv_picture = null;
    target.refresh_layout = null;
  }
}
