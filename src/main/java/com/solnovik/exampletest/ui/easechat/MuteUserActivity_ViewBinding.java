/*
 * Binds MuteUserActivity's views in the Butter Knife style. The constructor looks up the required
 * views in the source view (the window's decor view by default), assigns them to the activity's
 * fields, and routes clicks on both tv_add and tv_share to onViewClicked through debouncing
 * listeners. unbind nulls those fields and detaches the listeners. It works once only; a second
 * call throws IllegalStateException.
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

public class MuteUserActivity_ViewBinding implements Unbinder {
  private MuteUserActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the activity's fields
   * have been cleared.
   */
  private View addView;

  private View shareView;

  @UiThread
  public MuteUserActivity_ViewBinding(MuteUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MuteUserActivity_ViewBinding(final MuteUserActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field name is used in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.recycle, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    View view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_add, "field 'tv_add' and method 'onViewClicked'");
    target.tv_add = Utils.castView(view, com.solnovik.exampletest.R.id.tv_add, "field 'tv_add'", TextView.class);
    addView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, which limits double taps on the
    // confirm button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MuteUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind hits the null check and throws.
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_add = null;
    target.tv_share = null;

    addView.setOnClickListener(null);
    addView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
