/*
 * Binds the topic history fragment's views into its fields and sends clicks from three image
 * buttons to the fragment's single onClick, which receives the clicked view and can branch on its
 * id. The constructor also binds the topic list, the status view, a red point image and the
 * refresh layout, and fails if any id is missing. unbind() clears all seven fields, detaches the
 * three listeners and drops the stored views.
 */
package com.solnovik.exampletest.ui.generalization.fragment;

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

public class GeneralizationHistoryFragment_ViewBinding implements Unbinder {
  private GeneralizationHistoryFragment target;

  /**
   * Each clickable view is kept in its own field so unbind can remove its listener even after the
   * fragment's field is nulled.
   */
  private View allTopicView;

  private View myFollowView;

  private View myTakepartView;

  @UiThread
  public GeneralizationHistoryFragment_ViewBinding(final GeneralizationHistoryFragment target,
      View source) {
    this.target = target;

    // The same lookup is used for the field and the click binding, and the cast to ImageView fails
    // if the layout declares another view type under that id.
    View view = Utils.findRequiredView(source, R.id.tv_all_topic, "field 'tvAllTopic' and method 'onClick'");
    target.tvAllTopic = Utils.castView(view, R.id.tv_all_topic, "field 'tvAllTopic'", ImageView.class);
    allTopicView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_follow, "field 'tvMyFollow' and method 'onClick'");
    target.tvMyFollow = Utils.castView(view, R.id.tv_my_follow, "field 'tvMyFollow'", ImageView.class);
    myFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_takepart, "field 'tvMyTakepart' and method 'onClick'");
    target.tvMyTakepart = Utils.castView(view, R.id.tv_my_takepart, "field 'tvMyTakepart'", ImageView.class);
    myTakepartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views are bound as fields only and get no click handling.
    target.rvTopicHistory = Utils.findRequiredViewAsType(source, R.id.rv_topic_history, "field 'rvTopicHistory'", RecyclerView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", MultipleStatusView.class);
    target.ivTeacherFeedbackRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_teacher_feedback_red_point, "field 'ivTeacherFeedbackRedPoint'", ImageView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralizationHistoryFragment target = this.target;
    // Nulling the target first makes any later unbind call throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllTopic = null;
    target.tvMyFollow = null;
    target.tvMyTakepart = null;
    target.rvTopicHistory = null;
    target.statusView = null;
    target.ivTeacherFeedbackRedPoint = null;
    target.refreshlayout = null;

    // Listeners are detached so the views stop calling the fragment after it is unbound.
    allTopicView.setOnClickListener(null);
    allTopicView = null;
    myFollowView.setOnClickListener(null);
    myFollowView = null;
    myTakepartView.setOnClickListener(null);
    myTakepartView = null;
  }
}
