/*
 * Ties the answer-sheet holder's stSheet field to the st_sheet SuperTextView of a row view, and
 * unbind clears that field again.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.alltrue.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.lib_common.widget.SuperTextView;

/**
 * 内部类 ViewHolder 的view绑定类
 */
public class AnswerSheetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnswerSheetAdapter.ViewHolder target;

  @UiThread
  public AnswerSheetAdapter$ViewHolder_ViewBinding(AnswerSheetAdapter.ViewHolder target, View source) {
    this.target = target;

    target.stSheet = Utils.findRequiredViewAsType(source, R.id.st_sheet, "field 'stSheet'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerSheetAdapter.ViewHolder target = this.target;
    // Unbind works only once, because target is nulled just below and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stSheet = null;
  }
}
