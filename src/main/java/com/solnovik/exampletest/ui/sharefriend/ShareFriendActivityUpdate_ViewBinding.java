/*
 * Butter Knife binder that looks up ShareFriendActivityUpdate's four view fields in a source view
 * and nulls them again in unbind.
 */
package com.solnovik.exampletest.ui.sharefriend;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class ShareFriendActivityUpdate_ViewBinding implements Unbinder {
  private ShareFriendActivityUpdate target;

  @UiThread
  public ShareFriendActivityUpdate_ViewBinding(ShareFriendActivityUpdate target) {
    // The default source is the window's decor view, so this has to run after the content layout
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareFriendActivityUpdate_ViewBinding(ShareFriendActivityUpdate target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has another type; the quoted
    // field name appears in the error. The toolbar IDs come from the imported library R, while
    // container and tv_bottom come from the app's R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.container, "field 'mLinearLayout'", LinearLayout.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareFriendActivityUpdate target = this.target;
    // target is nulled before the fields, so a second unbind always throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.mLinearLayout = null;
    target.tv_bottom = null;
  }
}
