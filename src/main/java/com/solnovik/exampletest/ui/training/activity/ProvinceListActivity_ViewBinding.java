/*
 * Assigns the CustomTitleLayout of a ProvinceListActivity from its layout and releases it in
 * unbind. unbind may be called only once, because it clears the stored target first.
 */
package com.solnovik.exampletest.ui.training.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.lib_common.widget.CustomTitleLayout;

public class ProvinceListActivity_ViewBinding implements Unbinder {
  private ProvinceListActivity target;

  @UiThread
  public ProvinceListActivity_ViewBinding(ProvinceListActivity target) {
    // Searches from the decor view, so titleLayout is found anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProvinceListActivity_ViewBinding(ProvinceListActivity target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", CustomTitleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvinceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
  }
}
