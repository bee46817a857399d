/*
 * Connects NewGroupActivity's annotated fields to the views in its layout by resource id, and
 * sends clicks on tv_share to onViewClicked. The constructor fills every field, and unbind()
 * clears them again and removes the click listener, after which the binding cannot be used.
 */
package com.solnovik.exampletest.huanxing;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class NewGroupActivity_ViewBinding implements Unbinder {
  private NewGroupActivity target;

  /**
   * Kept so unbind() can detach the click listener from the same view.
   */
  private View tvShareView;

  @UiThread
  public NewGroupActivity_ViewBinding(NewGroupActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewGroupActivity_ViewBinding(final NewGroupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type, and the
    // quoted field name appears in that error.
    target.groupNameEditText = Utils.findRequiredViewAsType(source, R.id.edit_group_name, "field 'groupNameEditText'", EditText.class);
    target.introductionEditText = Utils.findRequiredViewAsType(source, R.id.edit_group_introduction, "field 'introductionEditText'", EditText.class);
    target.publibCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_public, "field 'publibCheckBox'", CheckBox.class);
    target.memberCheckbox = Utils.findRequiredViewAsType(source, R.id.cb_member_inviter, "field 'memberCheckbox'", CheckBox.class);
    target.secondTextView = Utils.findRequiredViewAsType(source, R.id.second_desc, "field 'secondTextView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    tvShareView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap does not start two group creations.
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
    NewGroupActivity target = this.target;
    // A second unbind() fails loudly instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupNameEditText = null;
    target.introductionEditText = null;
    target.publibCheckBox = null;
    target.memberCheckbox = null;
    target.secondTextView = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_share = null;

    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
