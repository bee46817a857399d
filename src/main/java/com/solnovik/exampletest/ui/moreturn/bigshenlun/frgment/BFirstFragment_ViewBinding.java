/*
 * Butter Knife binding for BFirstFragment: the constructor looks up each bound view by id in the
 * inflated root and assigns it to the matching fragment field, and unbind nulls those fields
 * again. findRequiredViewAsType throws if a view with that id is absent or has another type, and
 * the quoted field name appears in that error.
 */
package com.solnovik.exampletest.ui.moreturn.bigshenlun.frgment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;

public class BFirstFragment_ViewBinding implements Unbinder {
  private BFirstFragment target;

  @UiThread
  public BFirstFragment_ViewBinding(BFirstFragment target, View source) {
    this.target = target;

    target.tvTopicFirst = Utils.findRequiredViewAsType(source, R.id.tv_topic_first, "field 'tvTopicFirst'", TextView.class);
    target.tvSolution = Utils.findRequiredViewAsType(source, R.id.tv_solution, "field 'tvSolution'", TextView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.rv_answer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rv_answer'", RecyclerView.class);
    target.rv_picture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rv_picture'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BFirstFragment target = this.target;
    // Unbinding is one-shot: target is nulled just below, so a second call throws here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the fragment outlive its view without holding on to it.
    target.tvTopicFirst = null;
    target.tvSolution = null;
    target.multipleStatusView = null;
    target.rv_answer = null;
    target.rv_picture = null;
  }
}
