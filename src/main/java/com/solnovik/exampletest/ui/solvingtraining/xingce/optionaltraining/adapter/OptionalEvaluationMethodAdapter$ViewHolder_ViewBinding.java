/*
 * Connects and releases the one view field of the method adapter's row holder. The constructor
 * looks up R.id.as_addview in the row view and assigns it as an AddAndSubractNumbersView. unbind
 * nulls that field and this binding's own reference, so the row view is no longer held.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.optionaltraining.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.AddAndSubractNumbersView;

public class OptionalEvaluationMethodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OptionalEvaluationMethodAdapter.ViewHolder target;

  @UiThread
  public OptionalEvaluationMethodAdapter$ViewHolder_ViewBinding(OptionalEvaluationMethodAdapter.ViewHolder target, View source) {
    this.target = target;

    // ButterKnife throws if the id is absent or the view is of another type, and the quoted field
    // name goes into that error message.
    target.asAddView = Utils.findRequiredViewAsType(source, R.id.as_addview, "field 'asAddView'", AddAndSubractNumbersView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionalEvaluationMethodAdapter.ViewHolder target = this.target;
    // target was nulled by the first unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.asAddView = null;
  }
}
