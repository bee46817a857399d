/*
 * Attaches debounced click listeners to the four menu views of KbMoreActivity, each passing the
 * click on to its onViewClicked method, and detaches them again on unbind. No view is stored into
 * the activity. The binding keeps its own references to the clickable views only so the listeners
 * can be removed later. It must be built after the layout is set, because each id is required and
 * a missing one throws.
 */
package com.solnovik.exampletest.ui.friend.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class KbMoreActivity_ViewBinding implements Unbinder {
  private KbMoreActivity target;

  /**
   * Each of these four fields holds one clickable view, kept only so unbind can clear its
   * listener.
   */
  private View exitView;

  private View groupChatView;

  private View addKbView;

  private View groupChat1View;

  @UiThread
  public KbMoreActivity_ViewBinding(KbMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KbMoreActivity_ViewBinding(final KbMoreActivity target, View source) {
    this.target = target;

    View view;
    // The description names only the method because no activity field receives this view; the text
    // appears in the exception if the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_exit, "method 'onViewClicked'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group_chat, "method 'onViewClicked'");
    groupChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_kb, "method 'onViewClicked'");
    addKbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group_chat_1, "method 'onViewClicked'");
    groupChat1View = view;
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
    KbMoreActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each listener releases the activity reference held by the anonymous class; after
    // this the binding cannot be used again.
    exitView.setOnClickListener(null);
    exitView = null;
    groupChatView.setOnClickListener(null);
    groupChatView = null;
    addKbView.setOnClickListener(null);
    addKbView = null;
    groupChat1View.setOnClickListener(null);
    groupChat1View = null;
  }
}
