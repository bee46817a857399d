/*
 * Copies the activity's required views from a root view into its fields, and sends clicks on two
 * views to the activity's single onViewClicked handler. The constructor must run once the content
 * view is set, since each lookup searches the given root. unbind reverses the work: it nulls the
 * fields, detaches both listeners, and may run only once per binding.
 */
package com.solnovik.exampletest.moreTurn.xingce.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;

public class XingceTestActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value is how unbind detects that the bindings were already cleared.
   */
  private XingceTestActivity target;

  /**
   * Kept only so unbind can remove the click listener it set; the field beside it does the same
   * for the scratch-paper view.
   */
  private View view7f0902a4;

  private View view7f09071b;

  @UiThread
  public XingceTestActivity_ViewBinding(XingceTestActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be inflated into
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XingceTestActivity_ViewBinding(final XingceTestActivity target, View source) {
    this.target = target;

    View view;
    target.tv_answer_sheet = Utils.findRequiredViewAsType(source, R.id.tv_answer_sheet, "field 'tv_answer_sheet'", TextView.class);
    target.tv_collection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tv_collection'", TextView.class);
    target.sampleCoverVideo = Utils.findRequiredViewAsType(source, R.id.sampleCoverVideo, "field 'sampleCoverVideo'", SampleCoverVideo.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view7f0902a4 = view;
    // Both clickable views share one handler, so onViewClicked has to branch on the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scratch_paper, "method 'onViewClicked'");
    view7f09071b = view;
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
    XingceTestActivity target = this.target;
    // A second unbind call fails here instead of dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_answer_sheet = null;
    target.tv_collection = null;
    target.sampleCoverVideo = null;
    target.viewpager = null;

    // Removing the listeners drops the anonymous callbacks that capture target, so the views stop
    // pointing back at the activity.
    view7f0902a4.setOnClickListener(null);
    view7f0902a4 = null;
    view7f09071b.setOnClickListener(null);
    view7f09071b = null;
  }
}
