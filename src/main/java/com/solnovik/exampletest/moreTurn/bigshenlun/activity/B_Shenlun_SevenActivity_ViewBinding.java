/*
 * Connects B_Shenlun_SevenActivity's annotated fields to views found by id, and routes clicks on
 * iv_back, tv_material, tv_original and tv_right to its onViewClicked. The constructor must run
 * after the layout has been inflated, because each required lookup throws when its id is missing
 * or its view has the wrong type. unbind reverses the work: it nulls every field on the target and
 * detaches the four click listeners. Once this object is unbound, it cannot be bound again.
 */
package com.solnovik.exampletest.moreTurn.bigshenlun.activity;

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
import com.solnovik.exampletest.widget.viewpager.CustomViewPager;

public class B_Shenlun_SevenActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then acts as the marker that the bindings are cleared.
   */
  private B_Shenlun_SevenActivity target;

  /**
   * The clicked views are kept only so unbind can remove their listeners.
   */
  private View ivBackClickView;

  private View tvMaterialClickView;

  private View tvOriginalClickView;

  private View tvRightClickView;

  @UiThread
  public B_Shenlun_SevenActivity_ViewBinding(B_Shenlun_SevenActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public B_Shenlun_SevenActivity_ViewBinding(final B_Shenlun_SevenActivity target, View source) {
    this.target = target;

    View view;
    target.rv_strategy = Utils.findRequiredViewAsType(source, R.id.rv_strategy, "field 'rv_strategy'", RecyclerView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
    // Clickable views are found first and then cast separately, so the same View reference can be
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener drops repeat clicks delivered before the previous one has been
    // processed, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    tvMaterialClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
    target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    tvOriginalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvGetPoint is bound as a field only; it gets no click listener.
    target.tvGetPoint = Utils.findRequiredViewAsType(source, R.id.tv_getPoint, "field 'tvGetPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The edit fields have no listeners; each is checked to be an EditText when bound.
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
    target.etSubtitle3 = Utils.findRequiredViewAsType(source, R.id.et_subtitle3, "field 'etSubtitle3'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    B_Shenlun_SevenActivity target = this.target;
    // A second unbind call lands here and throws, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before its fields, so a repeat call fails at the check
    // above.
    this.target = null;

    target.rv_strategy = null;
    target.viewpager = null;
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
    target.etSubtitle3 = null;

    // Removing the listeners drops the anonymous classes' hold on the target activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvMaterialClickView.setOnClickListener(null);
    tvMaterialClickView = null;
    tvOriginalClickView.setOnClickListener(null);
    tvOriginalClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
  }
}
