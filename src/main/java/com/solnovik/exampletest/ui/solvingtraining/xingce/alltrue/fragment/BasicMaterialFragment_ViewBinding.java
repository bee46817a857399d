/*
 * Binds the views of BasicMaterialFragment's layout to the fragment's fields when constructed from
 * the root view. It also hooks a debounced click on the next-question text to the fragment's
 * onViewClicked. unbind reverses the binding: it nulls those fields, removes that listener and
 * drops the fragment reference, and it may run once.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.slidingUpPanel.SlidingUpPanelLayout;

public class BasicMaterialFragment_ViewBinding implements Unbinder {
  private BasicMaterialFragment target;

  private View viewTvNextQuestion;

  @UiThread
  public BasicMaterialFragment_ViewBinding(final BasicMaterialFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is absent from
    // source or the view is not of the given class, so every one of these views must exist in the
    // layout.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rvAnswer'", RecyclerView.class);
    target.rv_picture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rv_picture'", RecyclerView.class);
    target.tv_material = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tv_material'", TextView.class);
    target.ll_material_layout = Utils.findRequiredViewAsType(source, R.id.ll_material_layout, "field 'll_material_layout'", LinearLayout.class);
    target.ll_top1 = Utils.findRequiredViewAsType(source, R.id.ll_top1, "field 'll_top1'", LinearLayout.class);
    // The raw view is kept in viewTvNextQuestion so unbind can later detach the click listener it
    // gets here.
    view = Utils.findRequiredView(source, R.id.tv_next_question, "field 'tv_next_question' and method 'onViewClicked'");
    target.tv_next_question = Utils.castView(view, R.id.tv_next_question, "field 'tv_next_question'", TextView.class);
    viewTvNextQuestion = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mLayout'", SlidingUpPanelLayout.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicMaterialFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvType = null;
    target.tvTopic = null;
    target.rvAnswer = null;
    target.rv_picture = null;
    target.tv_material = null;
    target.ll_material_layout = null;
    target.ll_top1 = null;
    target.tv_next_question = null;
    target.mLayout = null;
    target.follow = null;

    // viewTvNextQuestion is cleared after its listener, because the anonymous listener holds the
    // fragment.
    viewTvNextQuestion.setOnClickListener(null);
    viewTvNextQuestion = null;
  }
}
