/*
 * Butter Knife binding for ModelFragment that looks up its three bound views by id in the inflated
 * root, assigns them to the fragment's fields, and nulls them again on unbind.
 * findRequiredViewAsType throws when a view is missing or has an unexpected type.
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

public class ModelFragment_ViewBinding implements Unbinder {
  private ModelFragment target;

  @UiThread
  public ModelFragment_ViewBinding(ModelFragment target, View source) {
    this.target = target;

    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelFragment target = this.target;
    // Unbinding works once: the target is cleared right after, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_show = null;
    target.ll_view = null;
    target.tv_title = null;
  }
}
