/*
 * Wires the views of an XinCeTestDetailActivity layout into the activity and sends clicks on six
 * views to its onViewClicked method. The constructor looks up each id under a root view and stores
 * the typed views into the activity's fields. It also keeps its own reference to each clickable
 * view so that unbind can later detach that view's listener. Every lookup is required, so binding
 * must come after the content view exists. unbind may run only once, and it leaves the activity's
 * view fields null.
 */
package com.solnovik.exampletest.xingce.alltrue.ui.activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;

public class XinCeTestDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind is detected.
   */
  private XinCeTestDetailActivity target;

  /**
   * Each of these six views gets a click listener from the constructor; holding them here lets
   * unbind remove those listeners.
   */
  private View tv_next_question;

  private View iv_left;

  private View tv_answer_sheet;

  private View tv_scratch_paper;

  private View tv_collection;

  private View iv_more;

  @UiThread
  public XinCeTestDetailActivity_ViewBinding(XinCeTestDetailActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole view tree
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XinCeTestDetailActivity_ViewBinding(final XinCeTestDetailActivity target, View source) {
    this.target = target;

    View view;
    target.vpTopic = Utils.findRequiredViewAsType(source, R.id.vp_topic, "field 'vpTopic'", ViewPager.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    // tv_next_question is both a field and a click source, so the view is found once, cast to
    // TextView for the activity, and also kept here as a plain View.
    view = Utils.findRequiredView(source, R.id.tv_next_question, "field 'tv_next_question' and method 'onViewClicked'");
    target.tv_next_question = Utils.castView(view, R.id.tv_next_question, "field 'tv_next_question'", TextView.class);
    tv_next_question = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the first one is
    // handled, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    // iv_left only feeds clicks; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    iv_left = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answer_sheet, "method 'onViewClicked'");
    tv_answer_sheet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scratch_paper, "method 'onViewClicked'");
    tv_scratch_paper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "method 'onViewClicked'");
    tv_collection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    iv_more = view;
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
    XinCeTestDetailActivity target = this.target;
    // A second unbind throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means the activity no longer holds its views after unbinding.
    target.vpTopic = null;
    target.multipleStatusView = null;
    target.tv_next_question = null;
    target.chronometer = null;

    // Removing each listener drops the anonymous class's reference to target, so a view that
    // outlives the activity does not keep it reachable.
    tv_next_question.setOnClickListener(null);
    tv_next_question = null;
    iv_left.setOnClickListener(null);
    iv_left = null;
    tv_answer_sheet.setOnClickListener(null);
    tv_answer_sheet = null;
    tv_scratch_paper.setOnClickListener(null);
    tv_scratch_paper = null;
    tv_collection.setOnClickListener(null);
    tv_collection = null;
    iv_more.setOnClickListener(null);
    iv_more = null;
  }
}
