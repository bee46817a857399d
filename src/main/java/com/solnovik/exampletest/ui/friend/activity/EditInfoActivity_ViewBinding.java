/*
 * Binds the views of EditInfoActivity by id onto its fields and sends clicks on the tv_share view
 * to the activity's onViewClicked. unbind reverses the constructor: it clears the fields and
 * detaches the listener, and it may run only once.
 */
package com.solnovik.exampletest.ui.friend.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class EditInfoActivity_ViewBinding implements Unbinder {
  private EditInfoActivity target;

  /**
   * The view the listener is attached to, kept so unbind can remove that listener after the target
   * field is cleared.
   */
  private View tvShareView;

  @UiThread
  public EditInfoActivity_ViewBinding(EditInfoActivity target) {
    // Looks up views from the window's decor view, so ids anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInfoActivity_ViewBinding(final EditInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or has the wrong view type; the quoted
    // text names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editText = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.edit_text, "field 'editText'", EditText.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share'", TextView.class);
    tvShareView = view;
    // DebouncingOnClickListener drops rapid repeat clicks and forwards a single click through
    // doClick to the activity.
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
    EditInfoActivity target = this.target;
    // A second call finds target already null and throws, so the bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.editText = null;
    target.toolbar_title = null;
    target.tv_share = null;

    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
