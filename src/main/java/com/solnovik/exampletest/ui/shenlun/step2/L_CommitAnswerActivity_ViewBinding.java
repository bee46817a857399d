/*
 * Connects L_CommitAnswerActivity's view fields and its single click handler to views found under
 * a root view, and undoes that link in unbind. The constructor looks up each id, casts it to the
 * field's type, and keeps every clickable view in its own field so that unbind can detach its
 * listener later. Construction must follow layout inflation, and unbind may run only once per
 * instance.
 */
package com.solnovik.exampletest.ui.shenlun.step2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.viewpager.CustomViewPager;

/**
 * Binds the activity's views and routes all seven click targets to onViewClicked.
 */
public class L_CommitAnswerActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value is how unbind detects that bindings were already
   * cleared.
   */
  private L_CommitAnswerActivity target;

  /**
   * Each view field here keeps one clickable view only so unbind can remove its listener. Views
   * with no click handler get no such field.
   */
  private View viewTvMaterial;

  private View viewTvOriginal;

  private View viewTvRight;

  private View viewIvBack;

  private View viewTvApplyArtificial;

  private View viewIvPicture;

  private View viewIvVoice;

  @UiThread
  public L_CommitAnswerActivity_ViewBinding(L_CommitAnswerActivity target) {
    // Binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root that every lookup searches. Every bound id must exist under it, or
   * construction stops at the first missing one.
   */
  @UiThread
  public L_CommitAnswerActivity_ViewBinding(final L_CommitAnswerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    // castView fails with the quoted field name if the view found under tv_material is not a
    // TextView.
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    viewTvMaterial = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view itself is passed on, so onViewClicked picks its case by switching on
        // that view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
    target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    viewTvOriginal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call. No listener is set here, so
    // no view field is kept for unbind.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_material_layout, "field 'tabLayout'", TabLayout.class);
    target.vpModuleDetail = Utils.findRequiredViewAsType(source, R.id.vp_material_detail, "field 'vpModuleDetail'", ViewPager.class);
    target.et_input1 = Utils.findRequiredViewAsType(source, R.id.et_input1, "field 'et_input1'", EditText.class);
    // The type must be CustomViewPager, because the activity calls addPageView and
    // updateLayoutHeight on this field.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
    // These views have no field on the activity. Only their click listener is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_artificial, "method 'onViewClicked'");
    viewTvApplyArtificial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_picture, "method 'onViewClicked'");
    viewIvPicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice, "method 'onViewClicked'");
    viewIvVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken because this.target is cleared before the activity's fields are nulled
    // through it.
    L_CommitAnswerActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null. Any later callback that still
    // touches them, such as an OCR or speech result writing to et_input1, would throw a
    // NullPointerException.
    target.tvMaterial = null;
    target.tvOriginal = null;
    target.tvRight = null;
    target.tabLayout = null;
    target.vpModuleDetail = null;
    target.et_input1 = null;
    target.viewpager = null;

    // Clearing the listeners stops the views from keeping the activity reachable after unbinding.
    viewTvMaterial.setOnClickListener(null);
    viewTvMaterial = null;
    viewTvOriginal.setOnClickListener(null);
    viewTvOriginal = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvApplyArtificial.setOnClickListener(null);
    viewTvApplyArtificial = null;
    viewIvPicture.setOnClickListener(null);
    viewIvPicture = null;
    viewIvVoice.setOnClickListener(null);
    viewIvVoice = null;
  }
}
