/*
 * Connects SearchSendTopicActivity's annotated fields and click handler to views in its layout.
 * The constructor looks up each view by id, stores it in the activity's fields and routes clicks
 * on the edit and search icons to onViewClicked. It keeps the two clickable views so unbind can
 * remove their listeners and clear every field, after which this binding refuses a second unbind.
 */
package com.solnovik.exampletest.ui.sendtopic;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchSendTopicActivity_ViewBinding implements Unbinder {
  private SearchSendTopicActivity target;

  private View editView;

  private View searchView;

  @UiThread
  public SearchSendTopicActivity_ViewBinding(SearchSendTopicActivity target) {
    // With only the activity given, lookups start from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchSendTopicActivity_ViewBinding(final SearchSendTopicActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is absent or
    // of the wrong type, rather than leaving the field null.
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'iv_edit' and method 'onViewClicked'");
    target.iv_edit = Utils.castView(view, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    editView = view;
    // The debouncing listener suppresses rapid repeat taps, so one quick double tap cannot toggle
    // selection mode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search icon has no field in the activity; it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    searchView = view;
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
    SearchSendTopicActivity target = this.target;
    // A null target means unbind already ran, so calling it twice fails loudly instead of
    // silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvCategory = null;
    target.rvDetail = null;
    target.refreshLayout = null;
    target.multipleStatusView = null;
    target.iv_edit = null;

    // Listeners are removed before the view references are dropped so the views no longer hold a
    // handler pointing at the activity.
    editView.setOnClickListener(null);
    editView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
