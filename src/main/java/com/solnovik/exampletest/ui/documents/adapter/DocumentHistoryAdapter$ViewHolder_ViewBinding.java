/*
 * Connects the four TextView fields of DocumentHistoryAdapter.ViewHolder to views found by id in a
 * row layout, and clears them again on unbind. The constructor fills the holder's fields from
 * source before the holder uses them. unbind may run only once, and after it the holder's fields
 * are null.
 */
package com.solnovik.exampletest.ui.documents.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class DocumentHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DocumentHistoryAdapter.ViewHolder target;

  @UiThread
  public DocumentHistoryAdapter$ViewHolder_ViewBinding(DocumentHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is not a
    // TextView, so a layout mismatch shows up as soon as the row is bound.
    target.tvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'tvTopicTitle'", TextView.class);
    target.tvTopicDate = Utils.findRequiredViewAsType(source, R.id.tv_topic_date, "field 'tvTopicDate'", TextView.class);
    target.tvTopicFollow = Utils.findRequiredViewAsType(source, R.id.tv_topic_follow, "field 'tvTopicFollow'", TextView.class);
    target.tvTopicAnswer = Utils.findRequiredViewAsType(source, R.id.tv_topic_answer, "field 'tvTopicAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentHistoryAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopicTitle = null;
    target.tvTopicDate = null;
    target.tvTopicFollow = null;
    target.tvTopicAnswer = null;
  }
}
