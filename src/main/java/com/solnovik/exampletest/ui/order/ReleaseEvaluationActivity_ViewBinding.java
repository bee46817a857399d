/*
 * Binds ReleaseEvaluationActivity's eight annotated fields and sends taps on the back arrow and
 * submit button to its onViewClicked through debouncing listeners. It keeps those two clickable
 * views so unbind can remove their listeners. unbind clears the activity's fields and then those
 * views, and throws if called again.
 */
package com.solnovik.exampletest.ui.order;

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
import com.solnovik.exampletest.widget.textview.CounterLayout;

public class ReleaseEvaluationActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind, where it becomes null so that a repeat call can be detected.
   */
  private ReleaseEvaluationActivity target;

  /**
   * The activity has no field for either of these two views, so these are the only references
   * unbind can use to detach their listeners.
   */
  private View leftIconView;
  private View submitView;

  @UiThread
  public ReleaseEvaluationActivity_ViewBinding(ReleaseEvaluationActivity target) {
    // Uses the decor view as the search root, so the content view must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseEvaluationActivity_ViewBinding(final ReleaseEvaluationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, with the quoted
    // field name in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.startsLayout = Utils.findRequiredViewAsType(source, R.id.startsLayout, "field 'startsLayout'", ItemStartsLayout.class);
    target.etEvaluation = Utils.findRequiredViewAsType(source, R.id.et_evaluation, "field 'etEvaluation'", EditText.class);
    target.counterLayout = Utils.findRequiredViewAsType(source, R.id.counter_layout, "field 'counterLayout'", CounterLayout.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    View view;
    // Bound only to the method, so no field is cast or assigned, and only the listener is
    // attached.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    leftIconView = view;
    // The debouncing wrapper drops a repeat tap that arrives before it re-enables, so
    // onViewClicked runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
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
    ReleaseEvaluationActivity target = this.target;
    // Fails fast on a second call rather than silently repeating the cleanup.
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

    // Detaching the listeners releases the anonymous classes that capture the activity.
    leftIconView.setOnClickListener(null);
    leftIconView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
