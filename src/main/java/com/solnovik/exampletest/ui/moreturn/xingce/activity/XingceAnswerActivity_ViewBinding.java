/*
 * Binds XingceAnswerActivity's views and click handlers from a root view, and undoes that binding
 * later. Four fields on the target are filled: the back icon, the topic pager, the answer sheet
 * label and the status view. Clicks on the back icon, the answer sheet label and the collection
 * label all go to the target's onViewClicked. Unbind clears the fields and detaches listeners, and
 * it may run only once per binding.
 */
package com.solnovik.exampletest.ui.moreturn.xingce.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;

public class XingceAnswerActivity_ViewBinding implements Unbinder {
  private XingceAnswerActivity target;

  private View ivLeftView;

  private View tvAnswerSheetView;

  private View tvCollectionView;

  @UiThread
  public XingceAnswerActivity_ViewBinding(XingceAnswerActivity target) {
    // With no root given, the activity window's decor view is the root, so the whole content
    // hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XingceAnswerActivity_ViewBinding(final XingceAnswerActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is both a field and a click target, so it is found once, cast to ImageView for
    // the field and kept raw for unbind.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    // castView fails with an error naming the field if the view is not an ImageView.
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType fails when the id is missing from the layout, so vp_topic must exist
    // before initData uses the pager.
    target.vpTopic = Utils.findRequiredViewAsType(source, R.id.vp_topic, "field 'vpTopic'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_answer_sheet, "field 'tv_answer_sheet' and method 'onViewClicked'");
    target.tv_answer_sheet = Utils.castView(view, R.id.tv_answer_sheet, "field 'tv_answer_sheet'", TextView.class);
    tvAnswerSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
    // The collection label has no field on the target; only this binding holds it, so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_collection, "method 'onViewClicked'");
    tvCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XingceAnswerActivity target = this.target;
    // A second unbind throws here rather than touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_left = null;
    target.vpTopic = null;
    target.tv_answer_sheet = null;
    target.multipleStatusView = null;

    // Detaching each listener stops a stale view from calling into a finished activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvAnswerSheetView.setOnClickListener(null);
    tvAnswerSheetView = null;
    tvCollectionView.setOnClickListener(null);
    tvCollectionView = null;
  }
}
