/*
 * Wires the views of a XingceTestActivity layout into the activity's fields and sends clicks on
 * three views to its onViewClicked method, using Butter Knife helpers. Construction looks up each
 * view by id under the given root, and a view that is absent or of the wrong type makes it throw.
 * unbind reverses the work by nulling those fields and detaching the listeners, and it may run
 * only once per instance.
 */
package com.solnovik.exampletest.ui.moreturn.xingce.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.MyChronometer;
import com.solnovik.exampletest.widget.video.SampleCoverVideo;

public class XingceTestActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses it as the already-cleared flag.
   */
  private XingceTestActivity activity;

  /**
   * Kept only so unbind can remove this view's click listener, since the activity has no field for
   * the view.
   */
  private View ivLeft;

  private View tvScratchPaper;

  private View tvAnswerSheet;

  @UiThread
  public XingceTestActivity_ViewBinding(XingceTestActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XingceTestActivity_ViewBinding(final XingceTestActivity target, View source) {
    this.activity = target;

    View view;
    target.tv_collection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tv_collection'", TextView.class);
    target.sampleCoverVideo = Utils.findRequiredViewAsType(source, R.id.sampleCoverVideo, "field 'sampleCoverVideo'", SampleCoverVideo.class);
    // This id comes from the easeui library's R class rather than the app's, so the layout must
    // use that id.
    target.viewpager = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", MyChronometer.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeft = view;
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scratch_paper, "method 'onViewClicked'");
    tvScratchPaper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answer_sheet, "method 'onViewClicked'");
    tvAnswerSheet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XingceTestActivity target = this.activity;
    // A second call throws instead of doing nothing, because the first call set activity to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.tv_collection = null;
    target.sampleCoverVideo = null;
    target.viewpager = null;
    target.chronometer = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that capture target.
    ivLeft.setOnClickListener(null);
    ivLeft = null;
    tvScratchPaper.setOnClickListener(null);
    tvScratchPaper = null;
    tvAnswerSheet.setOnClickListener(null);
    tvAnswerSheet = null;
  }
}
