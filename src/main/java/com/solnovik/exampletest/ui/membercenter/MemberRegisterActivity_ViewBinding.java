/*
 * Fills the activity's three view fields by looking them up in a view tree, and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, so it must run after
 * the activity's content view is set. Each lookup fails when its id is missing or the view has
 * another type. The toolbar ids come from the picture library's R class, while the container id
 * comes from the app's R class.
 */
package com.solnovik.exampletest.ui.membercenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class MemberRegisterActivity_ViewBinding implements Unbinder {
  private MemberRegisterActivity target;

  @UiThread
  public MemberRegisterActivity_ViewBinding(MemberRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberRegisterActivity_ViewBinding(MemberRegisterActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.container, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberRegisterActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.mLinearLayout = null;
  }
}
