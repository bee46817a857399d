/*
 * Binds eight ReleaseEvaluationActivity fields and sends clicks on the back arrow and the send
 * button to its onViewClicked through debouncing listeners. unbind nulls those fields and detaches
 * both listeners. It can succeed only once; a repeat call throws.
 */
package com.solnovik.exampletest.shopping.order.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.shopping.widget.ItemStartsLayout;
import com.solnovik.exampletest.widget.CounterLayout;

public class ReleaseEvaluationActivity_ViewBinding implements Unbinder {
  private ReleaseEvaluationActivity target;

  /**
   * Neither click target has a field in the activity. These references are the only way unbind can
   * reach the two views to remove their listeners.
   */
  private View ivLeftView;
  private View tvSendView;

  /**
   * Searches the whole decor view tree, so the activity's content view must already be set.
   */
  @UiThread
  public ReleaseEvaluationActivity_ViewBinding(ReleaseEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseEvaluationActivity_ViewBinding(final ReleaseEvaluationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or holds a different view type. The layout
    // must therefore contain all eight typed views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.startsLayout = Utils.findRequiredViewAsType(source, R.id.startsLayout, "field 'startsLayout'", ItemStartsLayout.class);
    target.etEvaluation = Utils.findRequiredViewAsType(source, R.id.et_evaluation, "field 'etEvaluation'", EditText.class);
    target.counterLayout = Utils.findRequiredViewAsType(source, R.id.counter_layout, "field 'counterLayout'", CounterLayout.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    // The description mentions only the method because iv_left is not stored on this activity. A
    // missing view is reported against onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    tvSendView = view;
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
    ReleaseEvaluationActivity target = this.target;
    // Because this.target is cleared on the first call, any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvDesc = null;
    target.startsLayout = null;
    target.etEvaluation = null;
    target.counterLayout = null;
    target.rvImages = null;

    // The listeners capture target, so clearing them stops the views from keeping the activity
    // reachable.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
