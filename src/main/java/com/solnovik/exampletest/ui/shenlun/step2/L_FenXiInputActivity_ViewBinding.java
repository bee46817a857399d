/*
 * Connects L_FenXiInputActivity to its layout. The constructor finds the tv_tag and tv_summarize
 * TextViews and eight EditTexts by id, and makes the iv_back, tv_material, tv_original and
 * tv_right views call onViewClicked. unbind nulls those fields and removes the four listeners. The
 * stored View fields exist so unbind can reach the click targets, and target stays set until
 * unbind, which can run only once.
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

public class L_FenXiInputActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value here marks the bindings as already released.
   */
  private L_FenXiInputActivity target;

  /**
   * The back view, kept so its listener can be removed. The following three fields keep the
   * material, original and right views for the same reason.
   */
  private View view2131297042;

  private View view2131298721;

  private View view2131298803;

  private View view2131298898;

  @UiThread
  public L_FenXiInputActivity_ViewBinding(L_FenXiInputActivity target) {
    // Uses the decor view as the search root, so every bound id must be inside the activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public L_FenXiInputActivity_ViewBinding(final L_FenXiInputActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent or the view has the wrong type, with the quoted field name in
    // the message. Because of this, a layout change that drops an id fails at bind time.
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
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297042 = view;
    // Rapid repeat clicks are dropped until the main thread re-enables the listener. The view is
    // then handed to onViewClicked, which dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_material, "method 'onViewClicked'");
    view2131298721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "method 'onViewClicked'");
    view2131298803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    view2131298898 = view;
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
    L_FenXiInputActivity target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

    // The listeners hold a reference to the activity, so removing them releases it from the views.
    view2131297042.setOnClickListener(null);
    view2131297042 = null;
    view2131298721.setOnClickListener(null);
    view2131298721 = null;
    view2131298803.setOnClickListener(null);
    view2131298803 = null;
    view2131298898.setOnClickListener(null);
    view2131298898 = null;

    this.target = null;
  }
}
