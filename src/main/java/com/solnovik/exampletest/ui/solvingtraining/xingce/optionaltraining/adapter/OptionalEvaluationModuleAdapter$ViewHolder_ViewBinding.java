/*
 * Connects and releases the image and name views of the module adapter's row holder. The
 * constructor finds both required views in the row by id and assigns them to the holder's fields.
 * unbind nulls both fields and this binding's own reference.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class OptionalEvaluationModuleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OptionalEvaluationModuleAdapter.ViewHolder target;

  @UiThread
  public OptionalEvaluationModuleAdapter$ViewHolder_ViewBinding(OptionalEvaluationModuleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is of another type, naming the field in
    // the message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_module_img, "field 'imageView'", ImageView.class);
    target.tvModuleName = Utils.findRequiredViewAsType(source, R.id.tv_module_name, "field 'tvModuleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionalEvaluationModuleAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvModuleName = null;
  }
}
