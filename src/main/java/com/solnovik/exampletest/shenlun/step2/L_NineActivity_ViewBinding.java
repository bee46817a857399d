/*
 * Wires an L_NineActivity's views to its fields and its click handler, and later undoes that
 * wiring. The constructor looks up each required view in the source hierarchy, stores typed views
 * into the target's fields, and attaches a debouncing listener to eight clickable views that
 * forwards every click to target.onViewClicked. Views that carry a listener are also kept in
 * private fields so that unbind can detach them. unbind can succeed only once, because it nulls
 * the target reference first and a second call then throws.
 */
package com.solnovik.exampletest.shenlun.step2;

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

public class L_NineActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings were already cleared.
   */
  private L_NineActivity target;

  /**
   * The private View fields are kept only so that unbind can remove their listeners. There is one
   * field for each of the eight clickable ids.
   */
  private View tvMaterialView;

  private View tvOriginalView;

  private View tvRightView;

  private View ivBackView;

  private View tvApplyArtificialView;

  private View tvCommitAndSaveView;

  private View ivPictureView;

  private View ivVoiceView;

  @UiThread
  public L_NineActivity_ViewBinding(L_NineActivity target) {
    // Uses the activity's decor view as the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public L_NineActivity_ViewBinding(final L_NineActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws if the id is missing from source; the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    tvMaterialView = view;
    // All eight listeners route to the same target method, which must tell the views apart by id.
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    // These three views get no click listener, so no view reference is kept for them, and unbind
    // only nulls the target field.
    target.et_input1 = Utils.findRequiredViewAsType(source, R.id.et_input1, "field 'et_input1'", EditText.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    // From here on, the ids have a click handler but no target field, so only the stored view
    // reference exists.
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
    L_NineActivity target = this.target;
    // A repeated unbind, or one after the bindings were cleared, fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMaterial = null;
    target.tvOriginal = null;
    target.tvRight = null;
    target.et_input1 = null;
    target.viewpager = null;
    target.tv_text = null;

    // The anonymous listeners capture the final target, so removing them drops the views' path
    // back to the activity.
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
