/*
 * Connects the views of X_Shenlun_SixActivity to its fields and click handler, and later
 * disconnects them. The constructor looks up each view by id, which throws if the view is missing.
 * It casts the view into the matching target field and attaches a DebouncingOnClickListener that
 * forwards to onViewClicked. Each clickable view is also kept in a field of this binding, so
 * unbind can remove its listener after the target fields are cleared. unbind must be called at
 * most once.
 */
package com.solnovik.exampletest.ui.moreturn.xiaoshenlun.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class X_Shenlun_SixActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private X_Shenlun_SixActivity target;

  /**
   * These view references are separate from the target's fields so that listeners can be removed
   * even for views, such as iv_back, that have no field in the activity.
   */
  private View viewTvMaterial;

  private View viewTvOriginal;

  private View viewTvRight;

  private View viewTvGetPoint;

  private View viewIvBack;

  private View viewTvApplyArtificial;

  @UiThread
  public X_Shenlun_SixActivity_ViewBinding(X_Shenlun_SixActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public X_Shenlun_SixActivity_ViewBinding(final X_Shenlun_SixActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message when the id is not found or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    viewTvMaterial = view;
    // Drops a second click that arrives before the first one has been handled, then routes the
    // click to the activity's single switch-based handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
    target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    viewTvOriginal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views receive no click handler, so the lookup and the cast happen in one call and no
    // extra reference is kept.
    target.tv_summarize = Utils.findRequiredViewAsType(source, R.id.tv_summarize, "field 'tv_summarize'", TextView.class);
    target.et_summarize1 = Utils.findRequiredViewAsType(source, R.id.et_summarize1, "field 'et_summarize1'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_tag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tv_tag1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_getPoint, "field 'tv_getPoint' and method 'onViewClicked'");
    target.tv_getPoint = Utils.castView(view, R.id.tv_getPoint, "field 'tv_getPoint'", TextView.class);
    viewTvGetPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_back and tv_apply_artificial only trigger the handler; the activity has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_artificial, "method 'onViewClicked'");
    viewTvApplyArtificial = view;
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
    X_Shenlun_SixActivity target = this.target;
    // A second unbind fails here instead of dereferencing the cleared views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMaterial = null;
    target.tvOriginal = null;
    target.tvRight = null;
    target.tv_summarize = null;
    target.et_summarize1 = null;
    target.tv_title = null;
    target.tv_tag = null;
    target.tv_tag1 = null;
    target.tv_getPoint = null;

    // Removing each listener breaks the reference from the view to the target held by the
    // anonymous class.
    viewTvMaterial.setOnClickListener(null);
    viewTvMaterial = null;
    viewTvOriginal.setOnClickListener(null);
    viewTvOriginal = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvGetPoint.setOnClickListener(null);
    viewTvGetPoint = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvApplyArtificial.setOnClickListener(null);
    viewTvApplyArtificial = null;
  }
}
