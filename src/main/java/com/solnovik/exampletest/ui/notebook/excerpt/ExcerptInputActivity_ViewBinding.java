/*
 * Connects ExcerptInputActivity's annotated fields to views in its layout and routes taps on the
 * share view to onViewClicked. The one-argument constructor searches the window's decor view.
 * unbind reverses every field assignment and detaches the click listener, and it may run only
 * once.
 */
package com.solnovik.exampletest.ui.notebook.excerpt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.widget.linearlayout.RatingBar;

public class ExcerptInputActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is how a second unbind is detected.
   */
  private ExcerptInputActivity activity;

  /**
   * Kept so that unbind can still remove the click listener after the activity's tv_share field
   * has been cleared.
   */
  private View shareView;

  @UiThread
  public ExcerptInputActivity_ViewBinding(ExcerptInputActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ExcerptInputActivity_ViewBinding(final ExcerptInputActivity target, View source) {
    this.activity = target;

    // findRequiredViewAsType throws if the id is missing from the view tree or the view has
    // another type, and names the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share'", TextView.class);
    shareView = view;
    // DebouncingOnClickListener passes one click through and swallows further clicks until it
    // re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.item_excerpt_note, "field 'editText'", EditText.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.custom_ratingbar1, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExcerptInputActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above instead of touching
    // the fields again.
    activity = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_share = null;
    target.editText = null;
    target.ratingBar = null;

    shareView.setOnClickListener(null);
    shareView = null;
  }
}
