/*
 * Binds XinCeTestDetailAnswerActivity's views and sends clicks on five views to its onViewClicked.
 * The constructor stores the pager, status view, answer-sheet and scratch-paper views into the
 * activity. It also keeps each clickable view so unbind can remove its listener. unbind clears
 * both sets of references and may run once; a second call throws IllegalStateException.
 */
package com.solnovik.exampletest.xingce.alltrue.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;

public class XinCeTestDetailAnswerActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null check is how repeated unbinding is detected.
   */
  private XinCeTestDetailAnswerActivity target;

  /**
   * Five listener holders; iv_left, tv_collection and iv_more have no activity field and are kept
   * only here.
   */
  private View tv_answer_sheet;

  private View tv_scratch_paper;

  private View iv_left;

  private View tv_collection;

  private View iv_more;

  @UiThread
  public XinCeTestDetailAnswerActivity_ViewBinding(XinCeTestDetailAnswerActivity target) {
    // Searches from the window's decor view, the root of the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XinCeTestDetailAnswerActivity_ViewBinding(final XinCeTestDetailAnswerActivity target,
      View source) {
    this.target = target;

    View view;
    target.vpTopic = Utils.findRequiredViewAsType(source, R.id.vp_topic, "field 'vpTopic'", ViewPager.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    // Found once as a View, cast to TextView for the activity field, and kept uncast here so its
    // listener can be removed.
    view = Utils.findRequiredView(source, R.id.tv_answer_sheet, "field 'tv_answer_sheet' and method 'onViewClicked'");
    target.tv_answer_sheet = Utils.castView(view, R.id.tv_answer_sheet, "field 'tv_answer_sheet'", TextView.class);
    tv_answer_sheet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scratch_paper, "field 'tv_scratch_paper' and method 'onViewClicked'");
    target.tv_scratch_paper = Utils.castView(view, R.id.tv_scratch_paper, "field 'tv_scratch_paper'", TextView.class);
    tv_scratch_paper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    iv_left = view;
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
    // iv_more gets a listener, but onViewClicked has no case for its id, so its clicks do nothing.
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
    XinCeTestDetailAnswerActivity target = this.target;
    // Throws on a second unbind instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer references its bound views.
    target.vpTopic = null;
    target.multipleStatusView = null;
    target.tv_answer_sheet = null;
    target.tv_scratch_paper = null;

    // Clearing each listener drops the anonymous listener's hold on target.
    tv_answer_sheet.setOnClickListener(null);
    tv_answer_sheet = null;
    tv_scratch_paper.setOnClickListener(null);
    tv_scratch_paper = null;
    iv_left.setOnClickListener(null);
    iv_left = null;
    tv_collection.setOnClickListener(null);
    tv_collection = null;
    iv_more.setOnClickListener(null);
    iv_more = null;
  }
}
