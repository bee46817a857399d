/*
 * Binds ChangeOwnerActivity's list, toolbar and text views, and routes taps on the confirm view to
 * onViewClicked(). The confirm view is also kept in a field, so that unbind() can detach its
 * listener as well as null the target's fields. A missing id or a wrong widget type fails while
 * the constructor runs.
 */
package com.solnovik.exampletest.ui.easechat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class ChangeOwnerActivity_ViewBinding implements Unbinder {
  private ChangeOwnerActivity target;

  /**
   * Kept only so that unbind() can remove the click listener it installs.
   */
  private View tvShareView;

  @UiThread
  public ChangeOwnerActivity_ViewBinding(ChangeOwnerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeOwnerActivity_ViewBinding(final ChangeOwnerActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rcv_list, "field 'recyclerView'", RecyclerView.class);
    // The toolbar ids resolve through the picture-selector library's R; the others use the app's
    // R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_add, "field 'tv_add'", TextView.class);
    // A single lookup serves both the field and the click handler; castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_custom_right, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, com.solnovik.exampletest.R.id.tv_custom_right, "field 'tv_share'", TextView.class);
    tvShareView = view;
    // The debouncing listener drops taps that arrive before the previous one has been handled,
    // which limits duplicate ownership-change threads.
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
    ChangeOwnerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_add = null;
    target.tv_share = null;

    // Detaching the listener stops the view from calling back into the released activity.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
