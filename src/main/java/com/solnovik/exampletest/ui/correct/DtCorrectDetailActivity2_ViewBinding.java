/*
 * Connects the three bound fields of DtCorrectDetailActivity2 to views in a layout tree and clears
 * them again. The one-argument constructor searches the activity window's decor view, while the
 * two-argument form takes any root view. unbind works once; after that the target is gone.
 */
package com.solnovik.exampletest.ui.correct;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class DtCorrectDetailActivity2_ViewBinding implements Unbinder {
  private DtCorrectDetailActivity2 target;

  @UiThread
  public DtCorrectDetailActivity2_ViewBinding(DtCorrectDetailActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DtCorrectDetailActivity2_ViewBinding(DtCorrectDetailActivity2 target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the view is missing or
    // has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DtCorrectDetailActivity2 target = this.target;
    // Clearing target before the fields means a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.toolbarTitle = null;
  }
}
