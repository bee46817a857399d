/*
 * Connects FaceGroupActivity's six views by id from the activity's decor view or a given source
 * view. Clicks on tv_add_group are sent to onViewClicked through a debounced listener. Only that
 * view is kept here, so unbind can remove its listener after clearing the activity's fields. A
 * second unbind throws IllegalStateException.
 */
package com.solnovik.exampletest.ui.fragment.friend.activity.face_group;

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

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View tvAddGroupView;

  @UiThread
  public FaceGroupActivity_ViewBinding(FaceGroupActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceGroupActivity_ViewBinding(final FaceGroupActivity target, View source) {
    this.target = target;

    View view;
    target.edit_hollow = Utils.findRequiredViewAsType(source, R.id.edit_hollow, "field 'edit_hollow'", SeparatedEditText.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.ilInput = Utils.findRequiredViewAsType(source, R.id.il_input, "field 'ilInput'", IntegerLayout.class);
    // The description names both the field and the click method, and appears in the error if the
    // id is absent.
    view = Utils.findRequiredView(source, R.id.tv_add_group, "field 'tv_add_group' and method 'onViewClicked'");
    target.tv_add_group = Utils.castView(view, R.id.tv_add_group, "field 'tv_add_group'", TextView.class);
    tvAddGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceGroupActivity target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_hollow = null;
    target.tv_error = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.ilInput = null;
    target.tv_add_group = null;

    // Removing the listener drops its reference to the activity.
    tvAddGroupView.setOnClickListener(null);
    tvAddGroupView = null;
  }
}
