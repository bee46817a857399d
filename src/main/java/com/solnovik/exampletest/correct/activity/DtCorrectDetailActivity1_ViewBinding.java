/*
 * Looks up each @BindView field of DtCorrectDetailActivity1 in a root view, checking its type, and
 * sets every one back to null on unbind so the activity holds no view references afterwards.
 */
package com.solnovik.exampletest.correct.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.MoreContentTextView4Copy;

public class DtCorrectDetailActivity1_ViewBinding implements Unbinder {
  private DtCorrectDetailActivity1 target;

  @UiThread
  public DtCorrectDetailActivity1_ViewBinding(DtCorrectDetailActivity1 target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DtCorrectDetailActivity1_ViewBinding(DtCorrectDetailActivity1 target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different class,
    // so the layout and the field types must match.
    target.tvSources = Utils.findRequiredViewAsType(source, R.id.tv_sources, "field 'tvSources'", TextView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", MoreContentTextView4Copy.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.flState = Utils.findRequiredViewAsType(source, R.id.fl_state, "field 'flState'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DtCorrectDetailActivity1 target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the views be released together with the window even while the
    // activity object is still referenced.
    target.tvSources = null;
    target.tvTopic = null;
    target.tvAuthor = null;
    target.tvScore = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvAnswer = null;
    target.tvState = null;
    target.flState = null;
  }
}
