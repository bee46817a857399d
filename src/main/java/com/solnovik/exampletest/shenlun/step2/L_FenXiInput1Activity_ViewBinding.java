/*
 * Connects an L_FenXiInput1Activity to its layout. The constructor looks up ten text views by id
 * and stores them in the activity's fields. It also routes taps on the back, material, original
 * and right views to the activity's onViewClicked. The four clickable views are kept in this
 * binder's own fields so that unbind can detach their listeners and clear every activity field,
 * after which the binder cannot be used again.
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

/**
 * 步骤二：分析段
 */
public class L_FenXiInput1Activity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared by unbind; a null value here is how unbind detects a
   * second call.
   */
  private L_FenXiInput1Activity target;

  /**
   * Holds the iv_back view so unbind can remove its listener; the next three fields do the same
   * for tv_material, tv_original and tv_right.
   */
  private View view7f09027a;

  private View view7f0906af;

  private View view7f0906e4;

  private View view7f090718;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  @UiThread
  public L_FenXiInput1Activity_ViewBinding(L_FenXiInput1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException carrying the quoted description if the id is
   * absent from source; the typed lookup also throws if the view is not of the given class.
   */
  @UiThread
  public L_FenXiInput1Activity_ViewBinding(final L_FenXiInput1Activity target, View source) {
    this.target = target;

    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.et_input1 = Utils.findRequiredViewAsType(source, R.id.et_input1, "field 'et_input1'", EditText.class);
    target.et_input2 = Utils.findRequiredViewAsType(source, R.id.et_input2, "field 'et_input2'", EditText.class);
    target.et_title1 = Utils.findRequiredViewAsType(source, R.id.et_title1, "field 'et_title1'", EditText.class);
    target.et_input4 = Utils.findRequiredViewAsType(source, R.id.et_input4, "field 'et_input4'", EditText.class);
    target.et_input5 = Utils.findRequiredViewAsType(source, R.id.et_input5, "field 'et_input5'", EditText.class);
    target.et_input6 = Utils.findRequiredViewAsType(source, R.id.et_input6, "field 'et_input6'", EditText.class);
    target.tv_summarize = Utils.findRequiredViewAsType(source, R.id.tv_summarize, "field 'tv_summarize'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f09027a = view;
    // The debouncing listener drops further taps until the main thread re-enables clicks after the
    // current one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_material, "method 'onViewClicked'");
    view7f0906af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "method 'onViewClicked'");
    view7f0906e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    view7f090718 = view;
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
    // Copying to a local and nulling the field first makes a second unbind throw rather than
    // silently clear again.
    L_FenXiInput1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_title = null;
    target.et_input = null;
    target.et_input1 = null;
    target.et_input2 = null;
    target.et_title1 = null;
    target.et_input4 = null;
    target.et_input5 = null;
    target.et_input6 = null;
    target.tv_summarize = null;
    target.tv_tag = null;

    // Removing each listener releases the anonymous listener's reference to the activity.
    view7f09027a.setOnClickListener(null);
    view7f09027a = null;
    view7f0906af.setOnClickListener(null);
    view7f0906af = null;
    view7f0906e4.setOnClickListener(null);
    view7f0906e4 = null;
    view7f090718.setOnClickListener(null);
    view7f090718 = null;
  }
}
