/*
 * Binds FaceGroupUpdateActivity's three view fields by looking up each id in a root view and
 * casting the result, and clears those fields again on unbind. The one-argument constructor uses
 * the window's decor view as that root.
 */
package com.solnovik.exampletest.ui.friend.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.textview.edittext.SeparatedEditText;

public class FaceGroupUpdateActivity_ViewBinding implements Unbinder {
  private FaceGroupUpdateActivity target;

  @UiThread
  public FaceGroupUpdateActivity_ViewBinding(FaceGroupUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceGroupUpdateActivity_ViewBinding(FaceGroupUpdateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when a view is missing or has another type, so these ids and
    // classes must match the activity's @BindView fields.
    target.edit_hollow = Utils.findRequiredViewAsType(source, R.id.edit_hollow, "field 'edit_hollow'", SeparatedEditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceGroupUpdateActivity target = this.target;
    // unbind works only once: target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_hollow = null;
    target.toolbar = null;
    target.toolbar_title = null;
  }
}
