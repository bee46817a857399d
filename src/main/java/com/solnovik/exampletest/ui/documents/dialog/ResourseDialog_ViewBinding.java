/*
 * Fills ResourseDialog's view fields by id and routes close-icon clicks to its onClick, then
 * undoes both in unbind. The one-argument constructor searches the dialog's window decor view, and
 * the other constructor searches a given view.
 */
package com.solnovik.exampletest.ui.documents.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class ResourseDialog_ViewBinding implements Unbinder {
  private ResourseDialog target;

  private View view;

  @UiThread
  public ResourseDialog_ViewBinding(ResourseDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResourseDialog_ViewBinding(final ResourseDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups raise an error that names the field when the id is missing from source.
    target.rvResourse = Utils.findRequiredViewAsType(source, R.id.rv_resourse, "field 'rvResourse'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    this.view = view;
    // The debouncing listener drops rapid repeat clicks before calling the dialog's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResourseDialog target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvResourse = null;
    target.ivClose = null;

    // The listener is removed so the close view no longer refers to the dialog.
    view.setOnClickListener(null);
    view = null;
  }
}
