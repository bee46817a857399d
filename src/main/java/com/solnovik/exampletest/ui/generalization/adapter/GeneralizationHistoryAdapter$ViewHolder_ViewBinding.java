/*
 * Binds and releases the four TextView fields of GeneralizationHistoryAdapter.ViewHolder. The
 * constructor looks up each id in the row view and stores the result on the holder. unbind nulls
 * target before clearing the same fields, so it works only once and throws on any later call.
 */
package com.solnovik.exampletest.ui.generalization.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class GeneralizationHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GeneralizationHistoryAdapter.ViewHolder target;

  @UiThread
  public GeneralizationHistoryAdapter$ViewHolder_ViewBinding(
      GeneralizationHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and the quoted field
    // name goes into that error message.
    target.tvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'tvTopicTitle'", TextView.class);
    target.tvTopicDate = Utils.findRequiredViewAsType(source, R.id.tv_topic_date, "field 'tvTopicDate'", TextView.class);
    target.tvTopicFollow = Utils.findRequiredViewAsType(source, R.id.tv_topic_follow, "field 'tvTopicFollow'", TextView.class);
    target.tvTopicAnswer = Utils.findRequiredViewAsType(source, R.id.tv_topic_answer, "field 'tvTopicAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralizationHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopicTitle = null;
    target.tvTopicDate = null;
    target.tvTopicFollow = null;
    target.tvTopicAnswer = null;
  }
}
