/*
 * Connects MockExamActivity's layout views to its fields and click handler, and later disconnects
 * them. The two-argument constructor looks up each required view under the given root, casts it to
 * the field's type and stores it on the activity. Five of those views also get a debouncing click
 * listener that forwards to target.onViewClicked, and each of them is kept in a private field.
 * unbind then nulls the activity's fields, detaches those listeners and drops the kept views. A
 * second unbind throws.
 */
package com.solnovik.exampletest.ui.mockexam.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.ui.mockexam.widget.Anticlockwise;

public class MockExamActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; the null that unbind stores here is how a repeated
   * unbind is detected.
   */
  private MockExamActivity target;

  /**
   * Views that carry a click listener are kept here because unbind nulls the activity's fields
   * first and still needs these references to detach the listeners.
   */
  private View ivLeftView;

  private View tvAnswerSheetView;

  private View tvScratchPaperView;

  private View tvCollectionView;

  private View ivMoreView;

  @UiThread
  public MockExamActivity_ViewBinding(MockExamActivity target) {
    // The window's decor view is the search root, so the activity's layout must already be on its
    // window or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MockExamActivity_ViewBinding(final MockExamActivity target, View source) {
    this.target = target;

    View view;
    // The description string becomes part of the error raised when the id is missing from source;
    // castView reports a wrong view type the same way.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // All five listeners call the same onViewClicked, which must tell the buttons apart by the
    // view it receives; the debouncing base drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound without a listener need no kept reference, since unbind only has to null the
    // activity's field.
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Anticlockwise.class);
    view = Utils.findRequiredView(source, R.id.tv_answer_sheet, "field 'tvAnswerSheet' and method 'onViewClicked'");
    target.tvAnswerSheet = Utils.castView(view, R.id.tv_answer_sheet, "field 'tvAnswerSheet'", TextView.class);
    tvAnswerSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scratch_paper, "field 'tvScratchPaper' and method 'onViewClicked'");
    target.tvScratchPaper = Utils.castView(view, R.id.tv_scratch_paper, "field 'tvScratchPaper'", TextView.class);
    tvScratchPaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClicked'");
    target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    tvCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewPager2, "field 'viewPager2'", ViewPager2.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MockExamActivity target = this.target;
    // Reading and clearing target first makes a second call fail here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.chronometer = null;
    target.tvAnswerSheet = null;
    target.tvScratchPaper = null;
    target.tvCollection = null;
    target.ivMore = null;
    target.viewPager2 = null;
    target.multipleStatusView = null;
    target.ll_top = null;

    // Removing each listener stops the view holding an anonymous listener that still references
    // the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvAnswerSheetView.setOnClickListener(null);
    tvAnswerSheetView = null;
    tvScratchPaperView.setOnClickListener(null);
    tvScratchPaperView = null;
    tvCollectionView.setOnClickListener(null);
    tvCollectionView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
