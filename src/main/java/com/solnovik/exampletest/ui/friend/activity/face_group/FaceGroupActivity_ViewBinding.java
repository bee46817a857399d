/*
 * Connects FaceGroupActivity's annotated fields to the views with matching IDs and routes taps on
 * the add button into onViewClicked. The constructor looks up each view, failing if a required one
 * is missing, and unbind reverses this by clearing every field and the click listener. target
 * holds the activity until unbind, and unbind may be called only once.
 */
package com.solnovik.exampletest.ui.friend.activity.face_group;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.IntegerLayout;
import com.solnovik.exampletest.widget.textview.edittext.SeparatedEditText;

public class FaceGroupActivity_ViewBinding implements Unbinder {
  private FaceGroupActivity target;

  private View viewTvAddGroup;

  @UiThread
  public FaceGroupActivity_ViewBinding(FaceGroupActivity target) {
    // The window's decor view is the search root, so every view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceGroupActivity_ViewBinding(FaceGroupActivity target, View source) {
    this.target = target;

    View view;
    target.edit_hollow = Utils.findRequiredViewAsType(source, R.id.edit_hollow, "field 'edit_hollow'", SeparatedEditText.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.ilInput = Utils.findRequiredViewAsType(source, R.id.il_input, "field 'ilInput'", IntegerLayout.class);
    // The add button is kept in viewTvAddGroup so unbind can later detach its click listener.
    view = Utils.findRequiredView(source, R.id.tv_add_group, "field 'tv_add_group' and method 'onViewClicked'");
    target.tv_add_group = Utils.castView(view, R.id.tv_add_group, "field 'tv_add_group'", TextView.class);
    viewTvAddGroup = view;
    // Clicks are debounced, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceGroupActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_hollow = null;
    target.tv_error = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.ilInput = null;
    target.tv_add_group = null;

    viewTvAddGroup.setOnClickListener(null);
    viewTvAddGroup = null;
  }
}
