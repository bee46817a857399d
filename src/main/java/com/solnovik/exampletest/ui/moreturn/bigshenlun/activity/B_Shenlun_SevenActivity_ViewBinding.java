/*
 * Binds the views of B_Shenlun_SevenActivity for ButterKnife. The constructor looks up each
 * required view by id and stores it into the activity's fields. It also routes clicks on the back
 * icon and the three text buttons to the activity's onViewClicked. The four clickable views are
 * kept here so that unbind can detach their listeners later. unbind may run only once; afterwards
 * the activity's bound fields are null and this object cannot be reused.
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
import com.solnovik.exampletest.widget.viewpager.CustomViewPager;

/**
 * target also acts as the bound/unbound flag that unbind checks; the four View fields exist only
 * so their listeners can be removed again.
 */
public class B_Shenlun_SevenActivity_ViewBinding implements Unbinder {
  private B_Shenlun_SevenActivity target;

  private View viewIvBack;

  private View viewTvMaterial;

  private View viewTvOriginal;

  private View viewTvRight;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * window content.
   */
  @UiThread
  public B_Shenlun_SevenActivity_ViewBinding(B_Shenlun_SevenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup throws IllegalStateException naming the field if the id is missing from source or
   * the view has the wrong type, so a layout lacking one of these ids fails here instead of
   * leaving a null field.
   */
  @UiThread
  public B_Shenlun_SevenActivity_ViewBinding(final B_Shenlun_SevenActivity target, View source) {
    this.target = target;

    View view;
    // rv_strategy and viewpager are only stored on the activity; neither gets a click listener.
    target.rv_strategy = Utils.findRequiredViewAsType(source, R.id.rv_strategy, "field 'rv_strategy'", RecyclerView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
    // For clickable ids the untyped view is fetched first and then cast for the field, so the same
    // View object can take the listener and be remembered for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it
    // after the previous one, so a fast double tap calls onViewClicked once.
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
    // tvGetPoint is bound for display only and has no click handler.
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
    // The twelve EditText fields get no listeners; they are only assigned to the activity.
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

  /**
   * Must be called at most once per binding; the activity's fields must not be used after this
   * returns.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second call fail with
    // IllegalStateException instead of clearing twice.
    B_Shenlun_SevenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views once the binding is
    // released.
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

    // Each anonymous listener captures the activity, so the listeners are removed from the stored
    // views before the view references are cleared.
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
