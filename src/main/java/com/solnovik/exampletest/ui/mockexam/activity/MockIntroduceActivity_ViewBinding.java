/*
 * Connects MockIntroduceActivity's status bar view, title bar, zoomable image view and bottom
 * label to its fields. Only the label gets a debouncing listener that forwards to onViewClicked.
 * unbind nulls the fields and detaches that listener, and it throws if it is called again.
 */
package com.solnovik.exampletest.ui.mockexam.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.TitleBar;

public class MockIntroduceActivity_ViewBinding implements Unbinder {
  private MockIntroduceActivity target;

  /**
   * The label is kept here because unbind nulls tvLast before it detaches the listener.
   */
  private View tvLastView;

  @UiThread
  public MockIntroduceActivity_ViewBinding(MockIntroduceActivity target) {
    // Looks up views from the window's decor view, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MockIntroduceActivity_ViewBinding(final MockIntroduceActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.sub_imageview = Utils.findRequiredViewAsType(source, R.id.sub_imageview, "field 'sub_imageview'", SubsamplingScaleImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_last, "field 'tvLast' and method 'onViewClicked'");
    target.tvLast = Utils.castView(view, R.id.tv_last, "field 'tvLast'", TextView.class);
    tvLastView = view;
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
    MockIntroduceActivity target = this.target;
    // Clearing target right after the check means a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.titleBar = null;
    target.sub_imageview = null;
    target.tvLast = null;

    // Detaching the listener stops the label holding a reference back to the activity after
    // unbind.
    tvLastView.setOnClickListener(null);
    tvLastView = null;
  }
}
