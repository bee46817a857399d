/*
 * Binds the message list and input box of a WatchPlayChatFragment to views under the given root
 * and routes clicks on R.id.tv_send to onViewClicked; unbind reverses both and throws if called a
 * second time.
 */
package com.solnovik.exampletest.ui.course.ui.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class WatchPlayChatFragment_ViewBinding implements Unbinder {
  private WatchPlayChatFragment target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View tvSendView;

  @UiThread
  public WatchPlayChatFragment_ViewBinding(final WatchPlayChatFragment target, View source) {
    this.target = target;

    target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
    target.et_msg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'et_msg'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    tvSendView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchPlayChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMsg = null;
    target.et_msg = null;

    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
