/*
 * Connects B_Shenlun_FourActivity to its layout. The constructor finds the eight EditText views by
 * id and assigns them to the activity's fields. It then attaches debouncing click listeners to
 * iv_back, tv_material, tv_original and tv_right, each calling onViewClicked. unbind undoes both
 * steps and can succeed only once per binding.
 */
package com.solnovik.exampletest.moreTurn.bigshenlun.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class B_Shenlun_FourActivity_ViewBinding implements Unbinder {
  private B_Shenlun_FourActivity target;

  private View ivBackView;

  private View tvMaterialView;

  private View tvOriginalView;

  private View tvRightView;

  @UiThread
  public B_Shenlun_FourActivity_ViewBinding(B_Shenlun_FourActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public B_Shenlun_FourActivity_ViewBinding(final B_Shenlun_FourActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not an EditText, so the layout must
    // contain all eight inputs.
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.et_input1 = Utils.findRequiredViewAsType(source, R.id.et_input1, "field 'et_input1'", EditText.class);
    target.et_input2 = Utils.findRequiredViewAsType(source, R.id.et_input2, "field 'et_input2'", EditText.class);
    target.et_title1 = Utils.findRequiredViewAsType(source, R.id.et_title1, "field 'et_title1'", EditText.class);
    target.et_input4 = Utils.findRequiredViewAsType(source, R.id.et_input4, "field 'et_input4'", EditText.class);
    target.et_input5 = Utils.findRequiredViewAsType(source, R.id.et_input5, "field 'et_input5'", EditText.class);
    target.et_input6 = Utils.findRequiredViewAsType(source, R.id.et_input6, "field 'et_input6'", EditText.class);
    // The four click targets are not stored on the activity; the binding keeps them only so unbind
    // can remove their listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_material, "method 'onViewClicked'");
    tvMaterialView = view;
    // Debouncing drops a second tap that arrives before the listener re-enables itself, so rapid
    // taps do not open a dialog or launch the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "method 'onViewClicked'");
    tvOriginalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    tvRightView = view;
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
    B_Shenlun_FourActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind fails fast with this
    // exception.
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

    // Removing the listeners also drops their references to the activity, not just the view
    // fields.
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
