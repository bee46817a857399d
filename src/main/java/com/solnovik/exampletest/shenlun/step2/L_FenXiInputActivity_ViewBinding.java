/*
 * Connects an L_FenXiInputActivity to its layout by finding ten text views by id and assigning
 * them to the activity's fields. Taps on the back, material, original and right views are sent to
 * onViewClicked through debouncing listeners. Those four views are also kept in this binder, so
 * unbind can strip their listeners once all fields are nulled. After one unbind the binder is
 * spent, and a further call throws.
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
public class L_FenXiInputActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private L_FenXiInputActivity target;

  /**
   * References kept solely so unbind can detach the listeners; the activity holds no field for
   * these four views.
   */
  private View view7f09027a;

  private View view7f0906af;

  private View view7f0906e4;

  private View view7f090718;

  /**
   * Looks views up under the decor view, so setContentView must already have run.
   */
  @UiThread
  public L_FenXiInputActivity_ViewBinding(L_FenXiInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class makes the required lookup throw
   * IllegalStateException naming the quoted field or method.
   */
  @UiThread
  public L_FenXiInputActivity_ViewBinding(final L_FenXiInputActivity target, View source) {
    this.target = target;

    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.et_input1 = Utils.findRequiredViewAsType(source, R.id.et_input1, "field 'et_input1'", EditText.class);
    target.et_input2 = Utils.findRequiredViewAsType(source, R.id.et_input2, "field 'et_input2'", EditText.class);
    target.et_title1 = Utils.findRequiredViewAsType(source, R.id.et_title1, "field 'et_title1'", EditText.class);
    target.et_input4 = Utils.findRequiredViewAsType(source, R.id.et_input4, "field 'et_input4'", EditText.class);
    target.et_input5 = Utils.findRequiredViewAsType(source, R.id.et_input5, "field 'et_input5'", EditText.class);
    target.et_input6 = Utils.findRequiredViewAsType(source, R.id.et_input6, "field 'et_input6'", EditText.class);
    target.tv_summarize = Utils.findRequiredViewAsType(source, R.id.tv_summarize, "field 'tv_summarize'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f09027a = view;
    // Debounced, so a rapid second tap before clicks are re-enabled on the main thread is ignored
    // and onViewClicked runs once.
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
    // The null check together with clearing target makes unbind usable exactly once.
    L_FenXiInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tag = null;
    target.et_title = null;
    target.et_input = null;
    target.et_input1 = null;
    target.et_input2 = null;
    target.et_title1 = null;
    target.et_input4 = null;
    target.et_input5 = null;
    target.et_input6 = null;
    target.tv_summarize = null;

    // Detaching each listener drops the reference it holds to the activity.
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
