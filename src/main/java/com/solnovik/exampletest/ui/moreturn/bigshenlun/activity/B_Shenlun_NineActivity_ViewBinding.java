/*
 * Butter Knife binding for B_Shenlun_NineActivity. The constructor finds required views under a
 * root view and writes six of them into the activity's fields. It attaches a debouncing click
 * listener to eight views, and each listener forwards to the single onViewClicked method. Three
 * views are both fields and click targets, three are fields only, and five are click targets only.
 * The binding keeps its own reference to every clicked view so unbind can detach the listeners,
 * including on views the activity holds no field for. unbind clears the fields and listeners, and
 * calling it a second time throws.
 */
package com.solnovik.exampletest.ui.moreturn.bigshenlun.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.viewpager.CustomViewPager;

public class B_Shenlun_NineActivity_ViewBinding implements Unbinder {
  private B_Shenlun_NineActivity target;

  /**
   * Each cached click view exists so unbind can remove its listener. For iv_back,
   * tv_apply_artificial, tv_commit_and_save, iv_picture and iv_voice these are the only
   * references, since the activity has no field for them.
   */
  private View tvMaterialView;

  private View tvOriginalView;

  private View tvRightView;

  private View ivBackView;

  private View tvApplyArtificialView;

  private View ivVoiceView;

  private View tvCommitAndSaveView;

  private View ivPictureView;

  @UiThread
  public B_Shenlun_NineActivity_ViewBinding(B_Shenlun_NineActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public B_Shenlun_NineActivity_ViewBinding(final B_Shenlun_NineActivity target, View source) {
    this.target = target;

    View view;
    // A view that has both a field and a click is looked up once, then cast into the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    tvMaterialView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. A second click
    // that arrives before the main thread re-enables the flag is dropped, even when it lands on
    // another view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view, so onViewClicked receives which of the eight
        // views was tapped.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
    target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    tvOriginalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click are found and cast in one call, which throws if the view is missing or
    // of another type.
    target.et_input1 = Utils.findRequiredViewAsType(source, R.id.et_input1, "field 'et_input1'", EditText.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    // Click-only views: the description names only the method, and it appears in the error if the
    // view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_artificial, "method 'onViewClicked'");
    tvApplyArtificialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit_and_save, "method 'onViewClicked'");
    tvCommitAndSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_picture, "method 'onViewClicked'");
    ivPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice, "method 'onViewClicked'");
    ivVoiceView = view;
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
    B_Shenlun_NineActivity target = this.target;
    // Nulling target before clearing makes a second unbind throw rather than repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the six views bound to fields are nulled on the activity.
    target.tvMaterial = null;
    target.tvOriginal = null;
    target.tvRight = null;
    
    target.et_input1 = null;
    target.viewpager = null;
    target.tv_text = null;

    // All eight listeners are removed through the cached views, matching the eight set in the
    // constructor.
    tvMaterialView.setOnClickListener(null);
    tvMaterialView = null;
    tvOriginalView.setOnClickListener(null);
    tvOriginalView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvApplyArtificialView.setOnClickListener(null);
    tvApplyArtificialView = null;
    tvCommitAndSaveView.setOnClickListener(null);
    tvCommitAndSaveView = null;
    ivPictureView.setOnClickListener(null);
    ivPictureView = null;
    ivVoiceView.setOnClickListener(null);
    ivVoiceView = null;
  }
}
