/*
 * Connects EditActivity's fields to the edit text, toolbar, title and save views in its layout.
 * Clicks on tv_share are sent to onViewClicked. unbind reverses this, and it may be called only
 * once.
 */
package com.solnovik.exampletest.huanxing;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class EditActivity_ViewBinding implements Unbinder {
  private EditActivity target;

  /**
   * Holds the tv_share view so its listener can be removed in unbind.
   */
  private View view7f09072a;

  @UiThread
  public EditActivity_ViewBinding(EditActivity target) {
    // Looks views up under the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditActivity_ViewBinding(final EditActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if the id is missing or its view is not an EditText.
    target.editText = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'editText'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    view7f09072a = view;
    // Debounced clicks call onViewClicked, which saves and finishes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditActivity target = this.target;
    // Clearing twice is an error, and target is nulled first to mark the bindings as gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_share = null;

    view7f09072a.setOnClickListener(null);
    view7f09072a = null;
  }
}
