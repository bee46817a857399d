/*
 * Binds InitiateGroupChatActivity1's six view fields and routes clicks on the clear icon and the
 * confirm button to its onViewClicked. It keeps those two views so that unbind can detach their
 * listeners. The toolbar id comes from the imported picture-library R, while every other id is
 * qualified with the app's own R. The one-argument constructor looks views up in the window's
 * decor view.
 */
package com.solnovik.exampletest.ui.friend.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class InitiateGroupChatActivity1_ViewBinding implements Unbinder {
  private InitiateGroupChatActivity1 target;

  private View ivEtClearView;

  private View tvConfirmView;

  @UiThread
  public InitiateGroupChatActivity1_ViewBinding(InitiateGroupChatActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitiateGroupChatActivity1_ViewBinding(final InitiateGroupChatActivity1 target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvList = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.etName = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.et_name, "field 'etName'", EditText.class);
    View view;
    // The clear icon is found once and used three ways: cast into the activity field, kept in
    // ivEtClearView, and given the click listener.
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.iv_et_clear, "field 'ivEtClear' and method 'onViewClicked'");
    target.ivEtClear = Utils.castView(view, com.solnovik.exampletest.R.id.iv_et_clear, "field 'ivEtClear'", ImageView.class);
    ivEtClearView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, com.solnovik.exampletest.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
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
    InitiateGroupChatActivity1 target = this.target;
    // A second unbind throws, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvList = null;
    target.etName = null;
    target.ivEtClear = null;
    target.tvType = null;
    target.tvConfirm = null;

    // Removing the listeners means the views no longer hold a reference to the activity after
    // unbind.
    ivEtClearView.setOnClickListener(null);
    ivEtClearView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
