/*
 * Butter Knife binder for ShareFriendActivity that fills its toolbar, title, detail and
 * create-button fields from a source view, and clears them in unbind.
 */
package com.solnovik.exampletest.ui.sharefriend;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class ShareFriendActivity_ViewBinding implements Unbinder {
  private ShareFriendActivity target;

  @UiThread
  public ShareFriendActivity_ViewBinding(ShareFriendActivity target) {
    // Uses the decor view as source, so it depends on the content view already being set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareFriendActivity_ViewBinding(ShareFriendActivity target, View source) {
    this.target = target;

    // Each lookup throws if its view is absent or not the declared type. The toolbar IDs come from
    // the imported library R; the detail and create IDs come from the app's R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_create = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_create, "field 'tv_create'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareFriendActivity target = this.target;
    // Unbinding twice throws because target was already nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_detail = null;
    target.tv_create = null;
  }
}
