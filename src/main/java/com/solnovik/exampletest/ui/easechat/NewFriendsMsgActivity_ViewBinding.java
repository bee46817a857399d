/*
 * Binds NewFriendsMsgActivity's toolbar and title from the source view, which is the window's
 * decor view by default. unbind nulls both fields and throws IllegalStateException if called a
 * second time.
 */
package com.solnovik.exampletest.ui.easechat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class NewFriendsMsgActivity_ViewBinding implements Unbinder {
  private NewFriendsMsgActivity target;

  @UiThread
  public NewFriendsMsgActivity_ViewBinding(NewFriendsMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFriendsMsgActivity_ViewBinding(NewFriendsMsgActivity target, View source) {
    this.target = target;

    // Toolbar ids come from the imported picture library R, which matches the activity's bindings.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFriendsMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeat unbind fails at the check above.
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
  }
}
