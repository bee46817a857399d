/*
 * Binds BasisTopicAnalysisActivity's views. The constructor finds the ViewPager by id and wires
 * four clickable views to `onViewClicked` through debouncing listeners. `unbind` reverses all of
 * this exactly once.
 */
package com.solnovik.exampletest.ui.training.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class BasisTopicAnalysisActivity_ViewBinding implements Unbinder {
  private BasisTopicAnalysisActivity target;

  /**
   * These fields are retained only so `unbind` can clear the listeners on these views.
   */
  private View ivBack;

  private View ivMore;

  private View tvCollection;

  private View tvReward;

  @UiThread
  public BasisTopicAnalysisActivity_ViewBinding(BasisTopicAnalysisActivity target) {
    // The window's decor view serves as the root when no other root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasisTopicAnalysisActivity_ViewBinding(final BasisTopicAnalysisActivity target, View source
  ) {
    this.target = target;

    View view;
    // Throws if `vp_topic` is absent or is not a ViewPager. The quoted string names the field in
    // the error message.
    target.vpTopic = Utils.findRequiredViewAsType(source, R.id.vp_topic, "field 'vpTopic'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBack = view;
    // Every bound click goes through the same `onViewClicked` switch. Debouncing filters out rapid
    // repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    ivMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "method 'onViewClicked'");
    tvCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reward, "method 'onViewClicked'");
    tvReward = view;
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
    BasisTopicAnalysisActivity target = this.target;
    // Calling `unbind` twice throws, because `target` is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpTopic = null;

    // The listeners capture the activity, so they are detached before the view references are
    // dropped.
    ivBack.setOnClickListener(null);
    ivBack = null;
    ivMore.setOnClickListener(null);
    ivMore = null;
    tvCollection.setOnClickListener(null);
    tvCollection = null;
    tvReward.setOnClickListener(null);
    tvReward = null;
  }
}
