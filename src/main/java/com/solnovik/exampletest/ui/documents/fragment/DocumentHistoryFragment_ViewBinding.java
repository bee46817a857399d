/*
 * Binds DocumentHistoryFragment's three topic-filter image views, the history list, the status
 * view, the feedback red-point image and the refresh layout from a root view. Each of the three
 * filter views gets a debounced listener that calls the fragment's onClick with the clicked view.
 * unbind() reverses this: it clears the fragment's fields and detaches the three listeners, and it
 * throws if called a second time.
 */
package com.solnovik.exampletest.ui.documents.fragment;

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

public class DocumentHistoryFragment_ViewBinding implements Unbinder {
  private DocumentHistoryFragment target;

  /**
   * Only views that carry click listeners are kept here, so unbind can remove those listeners.
   * Views bound without a listener need no such field.
   */
  private View tvAllTopicView;

  private View tvMyFollowView;

  private View tvMyTakepartView;

  @UiThread
  public DocumentHistoryFragment_ViewBinding(final DocumentHistoryFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_all_topic, "field 'tvAllTopic' and method 'onClick'");
    // Cast to ImageView. castView throws if the layout declares a different view type for this id.
    target.tvAllTopic = Utils.castView(view, R.id.tv_all_topic, "field 'tvAllTopic'", ImageView.class);
    tvAllTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_follow, "field 'tvMyFollow' and method 'onClick'");
    target.tvMyFollow = Utils.castView(view, R.id.tv_my_follow, "field 'tvMyFollow'", ImageView.class);
    tvMyFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_takepart, "field 'tvMyTakepart' and method 'onClick'");
    target.tvMyTakepart = Utils.castView(view, R.id.tv_my_takepart, "field 'tvMyTakepart'", ImageView.class);
    tvMyTakepartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are bound without listeners. Each lookup is independent, so their order
    // does not matter.
    target.rvTopicHistory = Utils.findRequiredViewAsType(source, R.id.rv_topic_history, "field 'rvTopicHistory'", RecyclerView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'statusView'", MultipleStatusView.class);
    target.ivTeacherFeedbackRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_teacher_feedback_red_point, "field 'ivTeacherFeedbackRedPoint'", ImageView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentHistoryFragment target = this.target;
    // target is nulled first, so a repeated unbind throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllTopic = null;
    target.tvMyFollow = null;
    target.tvMyTakepart = null;
    target.rvTopicHistory = null;
    target.statusView = null;
    target.ivTeacherFeedbackRedPoint = null;
    target.refreshlayout = null;

    // Listeners are removed through the held views, because the fragment's fields were already
    // cleared above.
    tvAllTopicView.setOnClickListener(null);
    tvAllTopicView = null;
    tvMyFollowView.setOnClickListener(null);
    tvMyFollowView = null;
    tvMyTakepartView.setOnClickListener(null);
    tvMyTakepartView = null;
  }
}
