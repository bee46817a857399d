/*
 * Connects BFirstFragment's five annotated view fields to views in the inflated layout by id, and
 * unbind sets them back to null. The constructor must run before the fragment touches any of those
 * fields.
 */
package com.solnovik.exampletest.moreTurn.bigshenlun.activity.bean;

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

    // Throws if no view has this id or if the view is of another type. The quoted field name is
    // only used in that error message.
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
    // unbind works only once. The first call clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopicFirst = null;
    target.tvSolution = null;
    target.multipleStatusView = null;
    target.rv_answer = null;
    target.rv_picture = null;
  }
}
