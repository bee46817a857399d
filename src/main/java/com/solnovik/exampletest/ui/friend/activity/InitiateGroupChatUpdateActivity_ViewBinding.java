/*
 * Connects InitiateGroupChatUpdateActivity to its layout: it finds each required view under
 * source, stores it in the activity's fields, and routes clicks on confirm, the right text and the
 * left icon to onViewClicked through debouncing listeners. unbind clears those fields and
 * listeners, and calling it a second time throws IllegalStateException.
 */
package com.solnovik.exampletest.ui.friend.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class InitiateGroupChatUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind runs, and its null value is how a repeated unbind is detected.
   */
  private InitiateGroupChatUpdateActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View btnConfirmView;

  private View tvRightView;

  private View ivLeftView;

  @UiThread
  public InitiateGroupChatUpdateActivity_ViewBinding(InitiateGroupChatUpdateActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitiateGroupChatUpdateActivity_ViewBinding(final InitiateGroupChatUpdateActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text only names the
    // field in that error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tv_text_number = Utils.findRequiredViewAsType(source, R.id.tv_text_number, "field 'tv_text_number'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onViewClicked'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    // iv_left has no field on the activity, only a click handler, so this is the only reference
    // that unbind can use.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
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
    InitiateGroupChatUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tv_text_number = null;
    target.btn_confirm = null;
    target.tv_right = null;
    target.tv_title = null;
    target.rl_bottom = null;

    // Listeners are removed as well as fields, so the views stop calling back into the released
    // activity.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
