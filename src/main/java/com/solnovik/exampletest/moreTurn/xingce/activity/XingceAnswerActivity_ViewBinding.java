/*
 * Connects XingceAnswerActivity to its layout by assigning the back image, topic ViewPager and
 * status view to the activity's fields. Clicks on the back image and the collection view both go
 * to the activity's single onViewClicked, which switches on the view id, and each listener is
 * debounced. unbind reverses all of this once, after which the activity's view fields are null.
 */
package com.solnovik.exampletest.moreTurn.xingce.activity;

import android.view.View;
import android.widget.ImageView;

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

  private View collectionView;

  @UiThread
  public XingceAnswerActivity_ViewBinding(XingceAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XingceAnswerActivity_ViewBinding(final XingceAnswerActivity target, View source) {
    this.target = target;

    View view;
    // iv_left is both a field and a click source, so the raw view is found first, then cast to
    // ImageView for the field and also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.vpTopic = Utils.findRequiredViewAsType(source, R.id.vp_topic, "field 'vpTopic'", ViewPager.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    // tv_collection has no field on the activity; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.tv_collection, "method 'onViewClicked'");
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XingceAnswerActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_left = null;
    target.vpTopic = null;
    target.multipleStatusView = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
  }
}
