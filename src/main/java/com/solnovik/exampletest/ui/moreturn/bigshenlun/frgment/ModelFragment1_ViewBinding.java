/*
 * Butter Knife binding for ModelFragment1 that finds its two bound views by id in the inflated
 * root, assigns them to the fragment's fields, and clears them on unbind. A missing view or a view
 * of the wrong type makes findRequiredViewAsType throw.
 */
package com.solnovik.exampletest.ui.moreturn.bigshenlun.frgment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class ModelFragment1_ViewBinding implements Unbinder {
  private ModelFragment1 target;

  @UiThread
  public ModelFragment1_ViewBinding(ModelFragment1 target, View source) {
    this.target = target;

    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelFragment1 target = this.target;
    // target is nulled below, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_show = null;
    target.ll_view = null;
  }
}
