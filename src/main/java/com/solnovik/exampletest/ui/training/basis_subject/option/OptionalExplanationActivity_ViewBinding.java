/*
 * Binds an OptionalExplanationActivity to its layout: the left and right images get both a field
 * and a debouncing click listener that calls target.onViewClicked, and the news text only gets a
 * field. The two clickable views are also kept here so that unbind can detach their listeners.
 * unbind may run once; a second call throws IllegalStateException.
 */
package com.solnovik.exampletest.ui.training.basis_subject.option;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class OptionalExplanationActivity_ViewBinding implements Unbinder {
  private OptionalExplanationActivity target;

  private View ivLeftView;

  private View ivRightView;

  @UiThread
  public OptionalExplanationActivity_ViewBinding(OptionalExplanationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OptionalExplanationActivity_ViewBinding(final OptionalExplanationActivity target,
      View source) {
    this.target = target;

    View view;
    // The same view object is first checked to exist, then cast, so a missing ID and a wrong
    // widget type fail with different messages.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Found and cast in one step because no listener needs the raw view.
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionalExplanationActivity target = this.target;
    // The target field doubles as the "already unbound" flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.ivRight = null;
    target.tvNews = null;

    // Detaching listeners stops the views from holding the activity through the forwarding
    // callbacks.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
