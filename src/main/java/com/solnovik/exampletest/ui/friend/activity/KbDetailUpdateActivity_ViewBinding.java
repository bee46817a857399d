/*
 * Connects KbDetailUpdateActivity's view fields to widgets in its layout and sends clicks on the
 * status and edit icons to the activity's onViewClicked handler. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches any root it is given. Fields
 * are assigned in order, and construction stops at the first required id that is absent. Only the
 * two clickable views are kept here, so that unbind can detach their listeners after it nulls the
 * activity's fields.
 */
package com.solnovik.exampletest.ui.friend.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class KbDetailUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which also marks the binding as used up.
   */
  private KbDetailUpdateActivity target;

  /**
   * Kept only so unbind can remove the click listener placed on the status icon.
   */
  private View ivStatusView;

  private View ivEditView;

  @UiThread
  public KbDetailUpdateActivity_ViewBinding(KbDetailUpdateActivity target) {
    // Searches the whole decor view, so the content view must already be set, or every lookup
    // below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KbDetailUpdateActivity_ViewBinding(final KbDetailUpdateActivity target, View source) {
    this.target = target;

    // These two ids come from the picture library's R class rather than the app's.
    // findRequiredViewAsType throws if the view is missing, naming the quoted field in its
    // message, and fails if the view's type differs.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    // Found as a plain View first, so the same object can be cast into the field and also kept for
    // removing its listener.
    View view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.iv_status, "field 'ivStatus' and method 'onViewClicked'");
    target.ivStatus = Utils.castView(view, com.solnovik.exampletest.R.id.iv_status, "field 'ivStatus'", ImageView.class);
    ivStatusView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable icons share this handler, and the activity tells them apart by the id of
        // the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.tvNick = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.view, "field 'view'");
    target.rvKbFriends = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_kb_friends, "field 'rvKbFriends'", RecyclerView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
    // Reuses the local view variable for the edit icon, with the same find, cast, store and listen
    // steps as the status icon.
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.iv_edit, "field 'iv_edit' and method 'onViewClicked'");
    target.iv_edit = Utils.castView(view, com.solnovik.exampletest.R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    ivEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_member_logo = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.iv_member_logo, "field 'iv_member_logo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KbDetailUpdateActivity target = this.target;
    // A second unbind call fails here instead of passing silently, because the first call cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be collected; any later use of them in the
    // activity throws a NullPointerException.
    target.toolbar = null;
    target.toolbar_title = null;
    target.ivAvatar = null;
    target.ivStatus = null;
    target.tvNick = null;
    target.tvMark = null;
    target.tvNumber = null;
    target.tvStatus = null;
    target.view = null;
    target.rvKbFriends = null;
    target.tvSignature = null;
    target.smartRefreshLayout = null;
    target.multipleStatusView = null;
    target.iv_edit = null;
    target.iv_member_logo = null;

    // Removing each listener breaks the reference that runs from the view back to the activity
    // through the anonymous listener.
    ivStatusView.setOnClickListener(null);
    ivStatusView = null;
    ivEditView.setOnClickListener(null);
    ivEditView = null;
  }
}
