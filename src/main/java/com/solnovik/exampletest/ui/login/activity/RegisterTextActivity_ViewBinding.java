/*
 * Fills RegisterTextActivity's toolbar, title and container fields from its layout when
 * constructed, throwing if any view is missing or of the wrong type, and nulls them again on
 * unbind. No click listeners are set.
 */
package com.solnovik.exampletest.ui.login.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class RegisterTextActivity_ViewBinding implements Unbinder {
  private RegisterTextActivity target;

  @UiThread
  public RegisterTextActivity_ViewBinding(RegisterTextActivity target) {
    // Searches from the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterTextActivity_ViewBinding(RegisterTextActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // The container id is taken from the app's own R class, while the two toolbar ids come from
    // the imported R.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.container, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterTextActivity target = this.target;
    // A second unbind throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.mLinearLayout = null;
  }
}
