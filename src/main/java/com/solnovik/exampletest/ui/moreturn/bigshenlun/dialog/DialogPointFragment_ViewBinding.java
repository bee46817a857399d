/*
 * Binds and releases the views of DialogPointFragment. The constructor looks up iv_left, tv_title
 * and rv_point under source and stores them in the fragment's fields, which initListeners then
 * dereferences. unbind nulls them again.
 */
package com.solnovik.exampletest.ui.moreturn.bigshenlun.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class DialogPointFragment_ViewBinding implements Unbinder {
  private DialogPointFragment target;

  @UiThread
  public DialogPointFragment_ViewBinding(DialogPointFragment target, View source) {
    this.target = target;
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // rv_point must exist under source and be a RecyclerView, or the lookup fails with an error
    // that names the field.
    target.rv_point = Utils.findRequiredViewAsType(source, R.id.rv_point, "field 'rv_point'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogPointFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.iv_left = null;
    target.tv_title = null;
    target.rv_point = null;
  }
}
