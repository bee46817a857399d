/*
 * Binds LdtComparedActivity's views to the layout. The constructor fills every annotated field
 * with a required, type-checked lookup and gives the two clickable views debounced listeners that
 * forward to onViewClicked. unbind nulls every field and removes those listeners. A failed lookup
 * throws during construction, with the field named in its message.
 */
package com.solnovik.exampletest.shenlun.step1;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class LdtComparedActivity_ViewBinding implements Unbinder {
  private LdtComparedActivity target;

  /**
   * Kept, along with viewShare, only so unbind can detach the listeners.
   */
  private View viewStartCompleteWriting;

  private View viewShare;

  @UiThread
  public LdtComparedActivity_ViewBinding(LdtComparedActivity target) {
    // Uses the window's decor view as the search root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LdtComparedActivity_ViewBinding(final LdtComparedActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvMyAnswer = Utils.findRequiredViewAsType(source, R.id.tv_my_answer, "field 'tvMyAnswer'", TextView.class);
    target.tvReference = Utils.findRequiredViewAsType(source, R.id.tv_reference, "field 'tvReference'", TextView.class);
    // This view is both a field and a click target, so it is found once untyped, then cast for the
    // summit field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.start_complete_writing, "field 'summit' and method 'onViewClicked'");
    target.summit = Utils.castView(view, R.id.start_complete_writing, "field 'summit'", TextView.class);
    viewStartCompleteWriting = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_logic = Utils.findRequiredViewAsType(source, R.id.iv_logic, "field 'iv_logic'", ImageView.class);
    target.tv_fanwen1 = Utils.findRequiredViewAsType(source, R.id.tv_fanwen1, "field 'tv_fanwen1'", TextView.class);
    target.tv_fanwen2 = Utils.findRequiredViewAsType(source, R.id.tv_fanwen2, "field 'tv_fanwen2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LdtComparedActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvMyAnswer = null;
    target.tvReference = null;
    target.summit = null;
    target.iv_logic = null;
    target.tv_fanwen1 = null;
    target.tv_fanwen2 = null;
    target.tv_share = null;
    target.toolbar_title = null;

    // Listeners are removed after the fields, so the views no longer hold a reference to target.
    viewStartCompleteWriting.setOnClickListener(null);
    viewStartCompleteWriting = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
