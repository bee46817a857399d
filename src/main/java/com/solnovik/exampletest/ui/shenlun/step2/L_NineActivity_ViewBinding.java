/*
 * Butter Knife binder for `L_NineActivity`, which has more controls than the input screens. The
 * constructor binds six activity fields (`tvMaterial`, `tvOriginal`, `tvRight`, `et_input1`,
 * `viewpager`, `tv_text`) and attaches debouncing listeners to eight views. All eight listeners
 * call the same `target.onViewClicked`, so that method must tell them apart by view id. `unbind`
 * clears the six fields and the eight listeners and throws if called again.
 */
package com.solnovik.exampletest.ui.shenlun.step2;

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
   * Doubles as the bound/unbound flag; `unbind` sets it to null.
   */
  private L_NineActivity target;

  private View viewMaterial;

  private View viewOriginal;

  private View viewRight;

  private View viewBack;

  /**
   * This view and the three that follow have click listeners but no matching activity field, so
   * these references are the only handle `unbind` has on them.
   */
  private View viewApplyArtificial;

  private View viewCommitAndSave;

  private View viewPicture;

  private View viewVoice;

  @UiThread
  public L_NineActivity_ViewBinding(L_NineActivity target) {
    // The decor view is the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public L_NineActivity_ViewBinding(final L_NineActivity target, View source) {
    this.target = target;

    View view;
    // Each `findRequiredView` throws if the id is missing, so every one of these ids must exist in
    // the layout.
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    viewMaterial = view;
    // Every listener in this class debounces rapid taps and then delegates to `onViewClicked`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
    target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    viewOriginal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // `findRequiredViewAsType` also checks the view's class, so the view with this id must be an
    // `EditText`.
    target.et_input1 = Utils.findRequiredViewAsType(source, R.id.et_input1, "field 'et_input1'", EditText.class);
    // Bound as `CustomViewPager`; if the layout's view with this id is of another class, binding
    // throws.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four views from here to the end are click-only bindings.
    view = Utils.findRequiredView(source, R.id.tv_apply_artificial, "method 'onViewClicked'");
    viewApplyArtificial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit_and_save, "method 'onViewClicked'");
    viewCommitAndSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_picture, "method 'onViewClicked'");
    viewPicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice, "method 'onViewClicked'");
    viewVoice = view;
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
    L_NineActivity target = this.target;
    // Calling `unbind` a second time throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the six view fields are cleared; the click-only views were never stored on the
    // activity.
    target.tvMaterial = null;
    target.tvOriginal = null;
    target.tvRight = null;
    target.et_input1 = null;
    target.viewpager = null;
    target.tv_text = null;

    // All eight listeners are removed so none of the views keeps the activity reachable.
    viewMaterial.setOnClickListener(null);
    viewMaterial = null;
    viewOriginal.setOnClickListener(null);
    viewOriginal = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewApplyArtificial.setOnClickListener(null);
    viewApplyArtificial = null;
    viewCommitAndSave.setOnClickListener(null);
    viewCommitAndSave = null;
    viewPicture.setOnClickListener(null);
    viewPicture = null;
    viewVoice.setOnClickListener(null);
    viewVoice = null;
  }
}
