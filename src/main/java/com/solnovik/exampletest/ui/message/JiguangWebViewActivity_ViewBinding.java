/*
 * Binds the toolbar, its title and the web container of JiguangWebViewActivity to views found by
 * id, and clears them on unbind. The toolbar ids come from the imported com.luck.picture.lib R
 * class, while the container id comes from the app's own R.
 */
package com.solnovik.exampletest.ui.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class JiguangWebViewActivity_ViewBinding implements Unbinder {
  private JiguangWebViewActivity target;

  @UiThread
  public JiguangWebViewActivity_ViewBinding(JiguangWebViewActivity target) {
    // Without an explicit source view, lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiguangWebViewActivity_ViewBinding(JiguangWebViewActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.container, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiguangWebViewActivity target = this.target;
    // A second unbind throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.mLinearLayout = null;
  }
}
