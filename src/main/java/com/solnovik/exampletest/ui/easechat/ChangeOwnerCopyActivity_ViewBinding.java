/*
 * Binds ChangeOwnerCopyActivity's list, toolbar and text views, and forwards taps on the confirm
 * view to onViewClicked(). The confirm view is stored so that unbind() can clear its listener
 * along with the target's fields. Each lookup fails at bind time if its id is absent or its widget
 * type differs.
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

public class ChangeOwnerCopyActivity_ViewBinding implements Unbinder {
  private ChangeOwnerCopyActivity target;

  /**
   * Retained only so that unbind() can detach the click listener.
   */
  private View tvShareView;

  @UiThread
  public ChangeOwnerCopyActivity_ViewBinding(ChangeOwnerCopyActivity target) {
    // Searches the window's decor view, so the content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeOwnerCopyActivity_ViewBinding(final ChangeOwnerCopyActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rcv_list, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_add, "field 'tv_add'", TextView.class);
    // One lookup feeds both the tv_share field and the click listener.
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_custom_right, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, com.solnovik.exampletest.R.id.tv_custom_right, "field 'tv_share'", TextView.class);
    tvShareView = view;
    // Debounced, so a quick double tap does not call onViewClicked() twice before the first call
    // is handled.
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
    ChangeOwnerCopyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() throw.
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_add = null;
    target.tv_share = null;

    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
