/*
 * Binds MockAnswerActivity's annotated view fields from a root view, which defaults to the
 * window's decor view. Four of the views also get click listeners that forward to onViewClicked.
 * unbind clears every field and listener, and a second call throws.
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

public class MockAnswerActivity_ViewBinding implements Unbinder {
  /**
   * Set when the binding is made and cleared by unbind; a null value marks a binding that was
   * already cleared.
   */
  private MockAnswerActivity target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View ivLeftView;

  private View tvAnswerSheetView;

  private View tvScratchPaperView;

  private View tvCollectionView;

  @UiThread
  public MockAnswerActivity_ViewBinding(MockAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MockAnswerActivity_ViewBinding(final MockAnswerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener collapses rapid repeated clicks into one call to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answer_sheet, "field 'tvAnswerSheet' and method 'onViewClicked'");
    target.tvAnswerSheet = Utils.castView(view, R.id.tv_answer_sheet, "field 'tvAnswerSheet'", TextView.class);
    tvAnswerSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scratch_paper, "field 'tvScratchPaper' and method 'onViewClicked'");
    target.tvScratchPaper = Utils.castView(view, R.id.tv_scratch_paper, "field 'tvScratchPaper'", TextView.class);
    tvScratchPaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click handler are bound in one step with a type check and no listener.
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClicked'");
    target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    tvCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewPager2, "field 'viewPager2'", ViewPager2.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MockAnswerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvAnswerSheet = null;
    target.tvScratchPaper = null;
    target.tvReward = null;
    target.tvCollection = null;
    target.ivMore = null;
    target.viewPager2 = null;
    target.multipleStatusView = null;
    target.ll_top = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvAnswerSheetView.setOnClickListener(null);
    tvAnswerSheetView = null;
    tvScratchPaperView.setOnClickListener(null);
    tvScratchPaperView = null;
    tvCollectionView.setOnClickListener(null);
    tvCollectionView = null;
  }
}
