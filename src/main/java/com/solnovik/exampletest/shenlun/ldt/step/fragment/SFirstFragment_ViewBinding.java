/*
 * Looks up SFirstFragment's bound views by id in the inflated source view and assigns them to its
 * fields. Clicks on the four option layouts are sent to onViewClicked. unbind clears those fields
 * and listeners, and may run only once per binding.
 */
package com.solnovik.exampletest.shenlun.ldt.step.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.AnswerLayout3;

public class SFirstFragment_ViewBinding implements Unbinder {
  private SFirstFragment target;

  /**
   * The option views are kept here so unbind can detach their click listeners after the fragment's
   * fields are cleared.
   */
  private View answerAView;

  private View answerBView;

  private View answerCView;

  private View answerDView;

  @UiThread
  public SFirstFragment_ViewBinding(final SFirstFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the layout lacks the id or the
    // view has a different type.
    target.tvTopicFirst = Utils.findRequiredViewAsType(source, R.id.tv_topic_first, "field 'tvTopicFirst'", TextView.class);
    view = Utils.findRequiredView(source, R.id.answer_a, "field 'answerA' and method 'onViewClicked'");
    target.answerA = Utils.castView(view, R.id.answer_a, "field 'answerA'", AnswerLayout3.class);
    answerAView = view;
    // The debouncing listener drops further clicks until it re-enables itself on the next
    // main-thread pass, so a quick double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.answer_b, "field 'answerB' and method 'onViewClicked'");
    target.answerB = Utils.castView(view, R.id.answer_b, "field 'answerB'", AnswerLayout3.class);
    answerBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.answer_c, "field 'answerC' and method 'onViewClicked'");
    target.answerC = Utils.castView(view, R.id.answer_c, "field 'answerC'", AnswerLayout3.class);
    answerCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.answer_d, "field 'answerD' and method 'onViewClicked'");
    target.answerD = Utils.castView(view, R.id.answer_d, "field 'answerD'", AnswerLayout3.class);
    answerDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSolution = Utils.findRequiredViewAsType(source, R.id.tv_solution, "field 'tvSolution'", TextView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  /**
   * Subclasses that override unbind must call this version so all fields and listeners are
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    SFirstFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopicFirst = null;
    target.answerA = null;
    target.answerB = null;
    target.answerC = null;
    target.answerD = null;
    target.tvSolution = null;
    target.multipleStatusView = null;

    // Removing the listeners means the views no longer hold the anonymous listeners that reference
    // target.
    answerAView.setOnClickListener(null);
    answerAView = null;
    answerBView.setOnClickListener(null);
    answerBView = null;
    answerCView.setOnClickListener(null);
    answerCView = null;
    answerDView.setOnClickListener(null);
    answerDView = null;
  }
}
