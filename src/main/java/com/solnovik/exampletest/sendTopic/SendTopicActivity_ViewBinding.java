/*
 * Connects SendTopicActivity's annotated fields to views in its layout and routes clicks on the
 * edit icon to onViewClicked. The constructor looks up each view by id under the given root and
 * fails if one is missing or has the wrong type. unbind undoes this by nulling the fields and
 * removing the click listener.
 */
package com.solnovik.exampletest.sendTopic;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SendTopicActivity_ViewBinding implements Unbinder {
  private SendTopicActivity target;

  /**
   * Keeps a reference to the edit icon so unbind can still remove its click listener after the
   * activity's field has been cleared.
   */
  private View view7f09028e;

  @UiThread
  public SendTopicActivity_ViewBinding(SendTopicActivity target) {
    // When no root is given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendTopicActivity_ViewBinding(final SendTopicActivity target, View source) {
    this.target = target;

    View view;
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'iv_edit' and method 'onViewClicked'");
    target.iv_edit = Utils.castView(view, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    view7f09028e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendTopicActivity target = this.target;
    // unbind may be called only once, because target is cleared on the first call and a second
    // call then throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCategory = null;
    target.rvDetail = null;
    target.refreshLayout = null;
    target.multipleStatusView = null;
    target.iv_edit = null;

    view7f09028e.setOnClickListener(null);
    view7f09028e = null;
  }
}
