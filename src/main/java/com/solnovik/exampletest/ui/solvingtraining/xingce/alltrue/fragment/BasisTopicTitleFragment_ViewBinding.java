/*
 * Binds the title fragment's two text views from the inflated layout and clears them on unbind.
 * Each lookup throws if its id is missing. unbind clears target before the fields, so a second
 * call throws IllegalStateException.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class BasisTopicTitleFragment_ViewBinding implements Unbinder {
  private BasisTopicTitleFragment target;

  @UiThread
  public BasisTopicTitleFragment_ViewBinding(BasisTopicTitleFragment target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasisTopicTitleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_desc = null;
  }
}
