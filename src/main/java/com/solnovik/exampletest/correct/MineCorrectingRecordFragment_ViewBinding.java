/*
 * Binds MineCorrectingRecordFragment's views in the Butter Knife style. The constructor finds the
 * required RecyclerView by id in the inflated source view and assigns it to the fragment's rvIndex
 * field. unbind clears both that field and its own reference to the fragment.
 */
package com.solnovik.exampletest.correct;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class MineCorrectingRecordFragment_ViewBinding implements Unbinder {
  private MineCorrectingRecordFragment target;

  @UiThread
  public MineCorrectingRecordFragment_ViewBinding(MineCorrectingRecordFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has the wrong type; the quoted text
    // names the field in that error.
    target.rvIndex = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rvIndex'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCorrectingRecordFragment target = this.target;
    // The target was set to null on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIndex = null;
  }
}
