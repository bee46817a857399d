/*
 * Connects NoteBookDetailActivity's three annotated view fields to views found under a source
 * view, and clears them again on unbind. The one-argument constructor searches the window's decor
 * view. findRequiredViewAsType throws if a view is missing or has the wrong type. unbind works
 * once; a second call throws because target has already been cleared.
 */
package com.solnovik.exampletest.ui.notebook;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class NoteBookDetailActivity_ViewBinding implements Unbinder {
  private NoteBookDetailActivity target;

  @UiThread
  public NoteBookDetailActivity_ViewBinding(NoteBookDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteBookDetailActivity_ViewBinding(NoteBookDetailActivity target, View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteBookDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.toolbar = null;
    target.toolbar_title = null;
  }
}
