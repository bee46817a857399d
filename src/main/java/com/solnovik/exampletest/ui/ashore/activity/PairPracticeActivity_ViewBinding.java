/*
 * Sets and clears the five view fields of a PairPracticeActivity. The constructors look up each id
 * under a root view with a typed check and store the result on the activity; a missing or
 * mismatched view throws. unbind nulls those fields and the stored target, and a second call
 * fails.
 */
package com.solnovik.exampletest.ui.ashore.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class PairPracticeActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that null is the signal for the already-cleared error.
   */
  private PairPracticeActivity target;

  @UiThread
  public PairPracticeActivity_ViewBinding(PairPracticeActivity target) {
    // Takes the window's decor view as root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PairPracticeActivity_ViewBinding(PairPracticeActivity target, View source) {
    this.target = target;

    // The toolbar id comes from a different R class than the other four ids; each lookup throws,
    // naming the quoted field, if its view is missing or of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_scratch_paper = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_scratch_paper, "field 'toolbar_scratch_paper'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.textView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PairPracticeActivity target = this.target;
    // The target is nulled before the fields, so repeated unbinding throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.toolbar_scratch_paper = null;
    target.recyclerView = null;
    target.textView = null;
  }
}
