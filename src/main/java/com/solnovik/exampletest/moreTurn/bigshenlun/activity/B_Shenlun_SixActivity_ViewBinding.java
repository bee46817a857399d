/*
 * Connects B_Shenlun_SixActivity's annotated fields to views in its layout and routes its four
 * clickable views to onViewClicked. The constructor finds each view by id under a root view,
 * checks its type, stores it on the target and, for clickable ones, keeps a reference and attaches
 * a debouncing listener. unbind reverses this: it nulls the target's fields and detaches the
 * listeners. It must be called at most once per instance, after the constructor.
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

public class B_Shenlun_SixActivity_ViewBinding implements Unbinder {
  private B_Shenlun_SixActivity target;

  private View viewIvBack;

  private View viewTvMaterial;

  private View viewTvOriginal;

  private View viewTvRight;

  @UiThread
  public B_Shenlun_SixActivity_ViewBinding(B_Shenlun_SixActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public B_Shenlun_SixActivity_ViewBinding(final B_Shenlun_SixActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // absent from the layout, so a layout that drops this view fails at bind time, not on first
    // use.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Held so unbind can detach the listener later; the target's field alone does not give the
    // binder access to the view after it is nulled.
    viewIvBack = view;
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the first
    // one has finished dispatching, then forwards the click to onViewClicked. The anonymous class
    // captures target, so the listener keeps the activity reachable until it is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    viewTvMaterial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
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
    // tvGetPoint is not in the @OnClick list, so it is only looked up and type-checked, with no
    // listener.
    target.tvGetPoint = Utils.findRequiredViewAsType(source, R.id.tv_getPoint, "field 'tvGetPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Form fields are bound by type only; findRequiredViewAsType throws if the view is missing or
    // is not an EditText.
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
    // Must be a RecyclerView, because initSummarize sets its layout manager and adapter.
    target.rvStrategy = Utils.findRequiredViewAsType(source, R.id.rv_strategy, "field 'rvStrategy'", RecyclerView.class);
    target.etSubtitle3 = Utils.findRequiredViewAsType(source, R.id.et_subtitle3, "field 'etSubtitle3'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    B_Shenlun_SixActivity target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from using views after they are released.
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

    // Each listener holds the activity through its captured target, so it is removed before the
    // view reference is dropped.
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
