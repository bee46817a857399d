/*
 * Links the fragment's three TextView fields to the views with matching ids under a given root,
 * and clears them again on unbind.
 */
package com.solnovik.exampletest.grow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class ShenlunRecodeFragment_ViewBinding implements Unbinder {
  private ShenlunRecodeFragment target;

  @UiThread
  public ShenlunRecodeFragment_ViewBinding(ShenlunRecodeFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if source lacks the id or the view there is not a
    // TextView.
    target.etFirst = Utils.findRequiredViewAsType(source, R.id.et_first, "field 'etFirst'", TextView.class);
    target.etSecond = Utils.findRequiredViewAsType(source, R.id.et_second, "field 'etSecond'", TextView.class);
    target.etThird = Utils.findRequiredViewAsType(source, R.id.et_third, "field 'etThird'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShenlunRecodeFragment target = this.target;
    // target is nulled just after this check, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFirst = null;
    target.etSecond = null;
    target.etThird = null;
  }
}
