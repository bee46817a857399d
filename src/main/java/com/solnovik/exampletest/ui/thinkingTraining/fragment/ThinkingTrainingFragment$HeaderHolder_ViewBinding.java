/*
 * Binds the topic header's views into a HeaderHolder, wires two of them to the holder's onClick,
 * and reverses all of it on unbind. The constructor looks up each view by id in the inflated
 * header and writes it into the holder's fields. The resources row and the expand-review text also
 * get debounced listeners that forward to HeaderHolder.onClick, which switches on the view id.
 * Those two views are kept in fields so unbind can detach their listeners. unbind may run only
 * once: it clears the target, nulls every bound field and removes both listeners.
 */
package com.solnovik.exampletest.ui.thinkingTraining.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class ThinkingTrainingFragment$HeaderHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ThinkingTrainingFragment.HeaderHolder target;

  /**
   * This field and the one below are kept only so unbind can remove the click listeners from these
   * views.
   */
  private View rlAnswerResourceso;

  private View tvExpandReviewo;

  @UiThread
  public ThinkingTrainingFragment$HeaderHolder_ViewBinding(ThinkingTrainingFragment.HeaderHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is absent from the header layout or
    // the view has another type. A layout change that drops or retypes one of these views
    // therefore fails here, at bind time.
    target.tvAnswerTip = Utils.findRequiredViewAsType(source, R.id.tv_answer_tip, "field 'tvAnswerTip'", TextView.class);
    target.tvAnswerTitle = Utils.findRequiredViewAsType(source, R.id.tv_answer_title, "field 'tvAnswerTitle'", TextView.class);
    target.tvAnswerDate = Utils.findRequiredViewAsType(source, R.id.tv_answer_date, "field 'tvAnswerDate'", TextView.class);
    target.tvAnswerContent = Utils.findRequiredViewAsType(source, R.id.tv_answer_content, "field 'tvAnswerContent'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvAnswerResources = Utils.findRequiredViewAsType(source, R.id.tv_answer_resources, "field 'tvAnswerResources'", TextView.class);
    // Looked up as a plain View first, so that one reference can be cast into the field and also
    // receive the click listener.
    View rlAnswerResourceso = Utils.findRequiredView(source, R.id.rl_answer_resources, "field 'rlAnswerResources' and method 'onClick'");

    target.rlAnswerResources = Utils.castView(rlAnswerResourceso, R.id.rl_answer_resources, "field 'rlAnswerResources'", RelativeLayout.class);
    this.rlAnswerResourceso = rlAnswerResourceso;
    // The debouncing listener ignores a repeat click that arrives while the previous one is still
    // being dispatched, so a fast double tap runs onClick once.
    rlAnswerResourceso.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAnswerWrite = Utils.findRequiredViewAsType(source, R.id.tv_answer_write, "field 'tvAnswerWrite'", TextView.class);
    target.rlAnswerWrite = Utils.findRequiredViewAsType(source, R.id.rl_answer_write, "field 'rlAnswerWrite'", RelativeLayout.class);
    target.ivPublishNight = Utils.findRequiredViewAsType(source, R.id.iv_publish_night, "field 'ivPublishNight'", ImageView.class);
    target.tvAnswerFollow = Utils.findRequiredViewAsType(source, R.id.tv_answer_follow, "field 'tvAnswerFollow'", TextView.class);
    target.rlAnswerFollow = Utils.findRequiredViewAsType(source, R.id.rl_answer_follow, "field 'rlAnswerFollow'", RelativeLayout.class);
    target.tvReviewTitle = Utils.findRequiredViewAsType(source, R.id.tv_review_title, "field 'tvReviewTitle'", TextView.class);
    target.tvReviewContent = Utils.findRequiredViewAsType(source, R.id.tv_review_content, "field 'tvReviewContent'", TextView.class);
    target.ivReviewMask = Utils.findRequiredViewAsType(source, R.id.iv_review_mask, "field 'ivReviewMask'", ImageView.class);
    View tvExpandReviewo = Utils.findRequiredView(source, R.id.tv_expand_review, "field 'tvExpandReview' and method 'onClick'");

    target.tvExpandReview = Utils.castView(tvExpandReviewo, R.id.tv_expand_review, "field 'tvExpandReview'", TextView.class);
    this.tvExpandReviewo = tvExpandReviewo;
    // Same debounced forwarding as above; HeaderHolder.onClick tells the two views apart by their
    // id.
    tvExpandReviewo.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThinkingTrainingFragment.HeaderHolder target = this.target;
    // A second unbind throws instead of silently nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnswerTip = null;
    target.tvAnswerTitle = null;
    target.tvAnswerDate = null;
    target.tvAnswerContent = null;
    target.vLine = null;
    target.tvAnswerResources = null;
    target.rlAnswerResources = null;
    target.tvAnswerWrite = null;
    target.rlAnswerWrite = null;
    target.ivPublishNight = null;
    target.tvAnswerFollow = null;
    target.rlAnswerFollow = null;
    target.tvReviewTitle = null;
    target.tvReviewContent = null;
    target.ivReviewMask = null;
    target.tvExpandReview = null;
    target.ivArrow = null;

    // Removing the listeners drops the anonymous classes' captured reference to the holder, so
    // these views no longer keep it reachable.
    rlAnswerResourceso.setOnClickListener(null);
    rlAnswerResourceso = null;
    tvExpandReviewo.setOnClickListener(null);
    tvExpandReviewo = null;
  }
}
