/*
 * Binds the views of B_Shenlun_SixActivity for ButterKnife. Each required id is resolved once in
 * the constructor and written into the activity's fields. Clicks on the back icon, the material,
 * original and right buttons go through debounced listeners to onViewClicked. unbind clears those
 * fields and listeners and must run only once.
 */
package com.solnovik.exampletest.ui.moreturn.bigshenlun.activity;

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

/**
 * The four View fields keep the clickable views reachable so their listeners can be detached, and
 * target doubles as the bound/unbound marker.
 */
public class B_Shenlun_SixActivity_ViewBinding implements Unbinder {
  private B_Shenlun_SixActivity target;

  private View viewIvBack;

  private View viewTvMaterial;

  private View viewTvOriginal;

  private View viewTvRight;

  /**
   * Resolves every id against the activity's decor view, that is, the whole window content.
   */
  @UiThread
  public B_Shenlun_SixActivity_ViewBinding(B_Shenlun_SixActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class throws IllegalStateException whose message names the
   * field, so a mismatched layout fails during binding.
   */
  @UiThread
  public B_Shenlun_SixActivity_ViewBinding(final B_Shenlun_SixActivity target, View source) {
    this.target = target;

    View view;
    // Clickable ids are fetched as plain Views first so the same object can be cast into the
    // field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables it after
    // the previous one, so two quick taps trigger onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    viewTvMaterial = view;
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
    // tvGetPoint is assigned without a click handler.
    target.tvGetPoint = Utils.findRequiredViewAsType(source, R.id.tv_getPoint, "field 'tvGetPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The EditText fields, rvStrategy and etSubtitle3 are only assigned; none of them receives a
    // listener here.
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
  }

  /**
   * Calling this a second time throws, so the owner must call it at most once.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target before clearing fields is what makes a repeated call hit the
    // IllegalStateException.
    B_Shenlun_SixActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field on the activity is cleared so the activity no longer references its views.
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

    // The anonymous listeners capture the activity, so they are removed from the stored views
    // before those references are cleared.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvMaterial.setOnClickListener(null);
    viewTvMaterial = null;
    viewTvOriginal.setOnClickListener(null);
    viewTvOriginal = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
