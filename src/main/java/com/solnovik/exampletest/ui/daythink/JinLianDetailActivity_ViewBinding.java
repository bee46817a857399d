/*
 * Binds the detail screen's views into the fields of a JinLianDetailActivity, routes clicks on
 * four image views to its onViewClicked, and undoes both in unbind. The constructor looks up each
 * view by id inside source. findRequiredViewAsType and findRequiredView fail with an exception
 * naming the field when an id is missing or its view has another type, so the layout must contain
 * every listed id. The four clickable views are kept in their own fields so that unbind can detach
 * their listeners after the target's fields are cleared. unbind may run only once per instance.
 */
package com.solnovik.exampletest.ui.daythink;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class JinLianDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value here marks the bindings as
   * already cleared.
   */
  private JinLianDetailActivity target;

  /**
   * Kept, like the three view fields below, only so unbind can remove the click listener the
   * constructor set on that view.
   */
  private View viewIvHistory;

  private View viewIvPublish;

  private View viewIvShare;

  private View viewIvBack;

  @UiThread
  public JinLianDetailActivity_ViewBinding(JinLianDetailActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JinLianDetailActivity_ViewBinding(final JinLianDetailActivity target, View source) {
    this.target = target;

    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rlRootView, "field 'rlRootView'", RelativeLayout.class);
    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.multiple_status_view = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multiple_status_view'", MultipleStatusView.class);
    target.tv_content2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tv_content2'", TextView.class);
    // The view is looked up untyped first because it receives both a field assignment and a click
    // listener; castView then checks its type against ImageView.
    View view = Utils.findRequiredView(source, R.id.iv_history, "field 'iv_history' and method 'onViewClicked'");
    target.iv_history = Utils.castView(view, R.id.iv_history, "field 'iv_history'", ImageView.class);
    viewIvHistory = view;
    // The debouncing listener drops clicks that arrive in quick succession. Every clickable view
    // calls the same onViewClicked, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_dianping1 = Utils.findRequiredViewAsType(source, R.id.tv_dianping1, "field 'tv_dianping1'", TextView.class);
    target.recycler_share = Utils.findRequiredViewAsType(source, R.id.recycler_share, "field 'recycler_share'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_publish, "field 'iv_publish' and method 'onViewClicked'");
    target.iv_publish = Utils.castView(view, R.id.iv_publish, "field 'iv_publish'", ImageView.class);
    viewIvPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.drawableTextView = Utils.findRequiredViewAsType(source, R.id.drawableTextView, "field 'drawableTextView'", TextView.class);
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onViewClicked'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNoMore = Utils.findRequiredViewAsType(source, R.id.tv_no_more, "field 'tvNoMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before any clearing. A second call
    // finds null and throws instead of clearing twice.
    JinLianDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRootView = null;
    target.rv_comment = null;
    target.tv_content = null;
    target.multiple_status_view = null;
    target.tv_content2 = null;
    target.iv_history = null;
    target.tv_dianping1 = null;
    target.recycler_share = null;
    target.iv_publish = null;
    target.swipeRefreshLayout = null;
    target.drawableTextView = null;
    target.ll_1 = null;
    target.tv_title = null;
    target.iv_share = null;
    target.iv_back = null;
    target.tvNoMore = null;

    // Removing the listeners detaches the anonymous listeners, which hold the activity, from views
    // that may outlive it.
    viewIvHistory.setOnClickListener(null);
    viewIvHistory = null;
    viewIvPublish.setOnClickListener(null);
    viewIvPublish = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
