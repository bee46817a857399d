/*
 * Wires the views of an L_SixActivity's layout into its fields and routes clicks to its
 * onViewClicked, in ButterKnife's generated-binding pattern. The two-argument constructor looks up
 * each view under source and casts it to its field's type. It also attaches debouncing click
 * listeners to the four clickable views and keeps those views in private fields. unbind later
 * clears the target's fields and those listeners, and may run only once per binding.
 */
package com.solnovik.exampletest.ui.shenlun.step2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class L_SixActivity_ViewBinding implements Unbinder {

  /**
   * Set by the constructor and nulled by unbind; a null value here marks the binding as already
   * cleared.
   */
  private L_SixActivity target;

  /**
   * Kept apart from target.ivBack so unbind can still detach the listener after the target's
   * fields are nulled; the other three view fields below serve the same role.
   */
  private View ivBackView;

  private View tvMaterialView;

  private View tvOriginalView;

  private View tvRightView;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set before
   * this runs.
   */
  @UiThread
  public L_SixActivity_ViewBinding(L_SixActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public L_SixActivity_ViewBinding(final L_SixActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // All four listeners forward the clicked view to the same onViewClicked, which must tell them
    // apart by id; the debouncing base class filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    tvMaterialView = view;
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
    // Views without click handling are fetched and typed in one call, so no separate view
    // reference is kept for them.
    target.tvGetPoint = Utils.findRequiredViewAsType(source, R.id.tv_getPoint, "field 'tvGetPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSubtitle = Utils.findRequiredViewAsType(source, R.id.et_subtitle, "field 'etSubtitle'", EditText.class);
    target.etYinyan = Utils.findRequiredViewAsType(source, R.id.et_yinyan, "field 'etYinyan'", EditText.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.etInput1 = Utils.findRequiredViewAsType(source, R.id.et_input1, "field 'etInput1'", EditText.class);
    target.etInput2 = Utils.findRequiredViewAsType(source, R.id.et_input2, "field 'etInput2'", EditText.class);
    target.etTitle1 = Utils.findRequiredViewAsType(source, R.id.et_title1, "field 'etTitle1'", EditText.class);
    target.etInput4 = Utils.findRequiredViewAsType(source, R.id.et_input4, "field 'etInput4'", EditText.class);
    target.etInput5 = Utils.findRequiredViewAsType(source, R.id.et_input5, "field 'etInput5'", EditText.class);
    target.etInput6 = Utils.findRequiredViewAsType(source, R.id.et_input6, "field 'etInput6'", EditText.class);
    target.etSubtitle2 = Utils.findRequiredViewAsType(source, R.id.et_subtitle2, "field 'etSubtitle2'", EditText.class);
    target.rvStrategy = Utils.findRequiredViewAsType(source, R.id.rv_strategy, "field 'rvStrategy'", RecyclerView.class);
    target.etSubtitle3 = Utils.findRequiredViewAsType(source, R.id.et_subtitle3, "field 'etSubtitle3'", EditText.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    L_SixActivity target = this.target;
    // A second call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first means the binding counts as cleared even if a later step in unbind
    // throws.
    this.target = null;

    target.ivBack = null;
    target.tvMaterial = null;
    target.tvOriginal = null;
    target.tvGetPoint = null;
    target.tvRight = null;
    target.etSubtitle = null;
    target.etYinyan = null;
    target.etTitle = null;
    target.etInput = null;
    target.etInput1 = null;
    target.etInput2 = null;
    target.etTitle1 = null;
    target.etInput4 = null;
    target.etInput5 = null;
    target.etInput6 = null;
    target.etSubtitle2 = null;
    target.rvStrategy = null;
    target.etSubtitle3 = null;
    target.tv_text = null;

    // The anonymous listeners capture target, so removing them stops the views from holding on to
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMaterialView.setOnClickListener(null);
    tvMaterialView = null;
    tvOriginalView.setOnClickListener(null);
    tvOriginalView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
