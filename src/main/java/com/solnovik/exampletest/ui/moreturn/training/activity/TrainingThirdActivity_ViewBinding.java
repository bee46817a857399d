/*
 * Looks up the five views of TrainingThirdActivity with ButterKnife: the type strip, the fragment
 * container, a share label, the toolbar and its title. It stores them in the activity's fields and
 * clears them on unbind. The toolbar ids come from the picture library's R and the others from the
 * app's R. The one-argument constructor searches the window's decor view.
 */
package com.solnovik.exampletest.ui.moreturn.training.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class TrainingThirdActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null afterwards marks the bindings as cleared.
   */
  private TrainingThirdActivity target;

  @UiThread
  public TrainingThirdActivity_ViewBinding(TrainingThirdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainingThirdActivity_ViewBinding(TrainingThirdActivity target, View source) {
    this.target = target;

    // The type strip is bound into the field named recyclerView; a missing view or a view of the
    // wrong type throws an exception that names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'recyclerView'", RecyclerView.class);
    // The fragment container's id is the one switchFragment uses when it adds fragments.
    target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingThirdActivity target = this.target;
    // A second unbind call throws here, so each binding can clear its fields only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields so the activity no longer holds these views after unbind.
    target.recyclerView = null;
    target.fl_container = null;
    target.tv_share = null;
    target.toolbar = null;
    target.toolbar_title = null;
  }
}
