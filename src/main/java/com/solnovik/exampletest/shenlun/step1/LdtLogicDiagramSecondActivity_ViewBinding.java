/*
 * Binds the views of LdtLogicDiagramSecondActivity's layout to its fields and sends clicks from
 * nine views to its single onViewClicked(View) handler. The constructor looks up each id under a
 * root view and casts it where a field needs it. It keeps the clickable views in the private view
 * fields so unbind() can later detach their listeners. unbind() may run only once per instance; it
 * clears the activity's fields and these listeners, which releases references into the view tree.
 */
package com.solnovik.exampletest.shenlun.step1;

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
import com.solnovik.exampletest.widget.CounterLayout;
import com.solnovik.exampletest.widget.ShowMaterialAndOriginalLayout;

public class LdtLogicDiagramSecondActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, and that null is how a second unbind()
   * call is detected.
   */
  private LdtLogicDiagramSecondActivity target;

  /**
   * Clickable views are kept only so unbind() can remove their click listeners. Each of these
   * fields is null after unbind().
   */
  private View viewTvMaterial;

  private View viewTvOriginal;

  private View viewTvRight;

  private View viewShowOriginalLayout;

  private View viewIvBack;

  private View viewTvApplyArtificial;

  private View viewTvCommitAndSave;

  private View viewIvPicture;

  private View viewIvVoice;

  @UiThread
  public LdtLogicDiagramSecondActivity_ViewBinding(LdtLogicDiagramSecondActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window. The activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LdtLogicDiagramSecondActivity_ViewBinding(final LdtLogicDiagramSecondActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description string if the id is not found. A layout missing
    // any of these views stops binding at that point rather than leaving a field null.
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    viewTvMaterial = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap calls onViewClicked once. The activity tells the views apart by their id.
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
    // Field-only bindings such as this one get no listener and need no view field.
    target.counter = Utils.findRequiredViewAsType(source, R.id.counter, "field 'counter'", CounterLayout.class);
    view = Utils.findRequiredView(source, R.id.showOriginalLayout, "field 'showOriginalLayout' and method 'onViewClicked'");
    target.showOriginalLayout = Utils.castView(view, R.id.showOriginalLayout, "field 'showOriginalLayout'", ShowMaterialAndOriginalLayout.class);
    viewShowOriginalLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_material_layout, "field 'tabLayout'", TabLayout.class);
    target.vpModuleDetail = Utils.findRequiredViewAsType(source, R.id.vp_material_detail, "field 'vpModuleDetail'", ViewPager.class);
    target.et_input1 = Utils.findRequiredViewAsType(source, R.id.et_input1, "field 'et_input1'", EditText.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    // The back, apply, commit, picture and voice views are bound for clicks only; the activity has
    // no field for them.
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
    view = Utils.findRequiredView(source, R.id.tv_commit_and_save, "method 'onViewClicked'");
    viewTvCommitAndSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_picture, "method 'onViewClicked'");
    viewIvPicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice, "method 'onViewClicked'");
    viewIvVoice = view;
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
    LdtLogicDiagramSecondActivity target = this.target;
    // Checking target and nulling it first makes a repeat call fail at once instead of clearing
    // the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMaterial = null;
    target.tvOriginal = null;
    target.tvRight = null;
    target.counter = null;
    target.showOriginalLayout = null;
    target.tabLayout = null;
    target.vpModuleDetail = null;
    target.et_input1 = null;
    target.et_input = null;

    // Removing the listeners drops their references to the activity, so views that are still held
    // elsewhere do not keep the activity reachable.
    viewTvMaterial.setOnClickListener(null);
    viewTvMaterial = null;
    viewTvOriginal.setOnClickListener(null);
    viewTvOriginal = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewShowOriginalLayout.setOnClickListener(null);
    viewShowOriginalLayout = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvApplyArtificial.setOnClickListener(null);
    viewTvApplyArtificial = null;
    viewTvCommitAndSave.setOnClickListener(null);
    viewTvCommitAndSave = null;
    viewIvPicture.setOnClickListener(null);
    viewIvPicture = null;
    viewIvVoice.setOnClickListener(null);
    viewIvVoice = null;
  }
}
