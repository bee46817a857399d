/*
 * Binds the title and description text views of a fragment into its fields and clears them on
 * unbind. Both views must exist in the layout when the constructor runs.
 */
package com.solnovik.exampletest.xingce.alltrue.ui.fragment;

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
    // After a null check that makes a repeated unbind throw, the reference is dropped before the
    // fields are cleared.
    this.target = null;

    target.tv_title = null;
    target.tv_desc = null;
  }
}
