/*
 * Fills the four TextView fields of HistoryTopicAdapter.ViewHolder by looking up their ids in the
 * given root view. ButterKnife's findRequiredViewAsType throws when an id is missing or has the
 * wrong type, and the quoted field name goes into that error message. unbind later clears the same
 * fields.
 */
package com.solnovik.exampletest.ui.thinkingTraining.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class HistoryTopicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryTopicAdapter.ViewHolder target;

  @UiThread
  public HistoryTopicAdapter$ViewHolder_ViewBinding(HistoryTopicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'tvTopicTitle'", TextView.class);
    target.tvTopicDate = Utils.findRequiredViewAsType(source, R.id.tv_topic_date, "field 'tvTopicDate'", TextView.class);
    target.tvTopicFollow = Utils.findRequiredViewAsType(source, R.id.tv_topic_follow, "field 'tvTopicFollow'", TextView.class);
    target.tvTopicAnswer = Utils.findRequiredViewAsType(source, R.id.tv_topic_answer, "field 'tvTopicAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryTopicAdapter.ViewHolder target = this.target;
    // The target is nulled just below, so a second unbind call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopicTitle = null;
    target.tvTopicDate = null;
    target.tvTopicFollow = null;
    target.tvTopicAnswer = null;
  }
}
