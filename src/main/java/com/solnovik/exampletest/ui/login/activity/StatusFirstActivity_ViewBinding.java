/*
 * Connects a StatusFirstActivity to its layout. The constructor looks up six views in the given
 * root, stores them in the activity's fields, and makes the next button call the activity's
 * onViewClicked. unbind must run exactly once: it empties those fields and detaches the listener,
 * and a second call throws.
 */
package com.solnovik.exampletest.ui.login.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

/**
 * Binds the activity's views by id and routes btn_next clicks to onViewClicked. unbind undoes
 * both.
 */
public class StatusFirstActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which is how a repeated unbind is detected.
   */
  private StatusFirstActivity target;

  /**
   * Held apart from target.btnNext so unbind can still reach the button after the activity's
   * fields are cleared.
   */
  private View btnNextView;

  @UiThread
  public StatusFirstActivity_ViewBinding(StatusFirstActivity target) {
    // Uses the window's decor view as the root, so this must run after the activity has set its
    // content view, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatusFirstActivity_ViewBinding(final StatusFirstActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // Looked up once as a plain View because the same view serves both the field and the click
    // listener; the cast to TextView follows separately.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvSuccessDesc = Utils.findRequiredViewAsType(source, R.id.tv_success_desc, "field 'tvSuccessDesc'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatusFirstActivity target = this.target;
    // A second unbind fails loudly rather than clearing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so the state reads as unbound from here on.
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.btnNext = null;
    target.recyclerView = null;
    target.tvSuccessDesc = null;
    target.tvDesc = null;

    // Removing the listener drops the anonymous class that captured target, so the button no
    // longer refers to the activity.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
