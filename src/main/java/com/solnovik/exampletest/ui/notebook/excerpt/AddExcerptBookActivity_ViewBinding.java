/*
 * Binds AddExcerptBookActivity's seven view fields and routes clicks on the back arrow, the
 * confirm button and the delete action to onViewClicked. The three clickable views are also kept
 * in fields so unbind can remove their listeners. unbind clears the activity's fields and the
 * stored views, and it works only once. Clicks go through DebouncingOnClickListener, which ignores
 * rapid repeat clicks.
 */
package com.solnovik.exampletest.ui.notebook.excerpt;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.linearlayout.TakeOnePhotoLayout;

public class AddExcerptBookActivity_ViewBinding implements Unbinder {
  private AddExcerptBookActivity target;

  private View leftView;

  private View confirmView;

  private View rightView;

  @UiThread
  public AddExcerptBookActivity_ViewBinding(AddExcerptBookActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddExcerptBookActivity_ViewBinding(final AddExcerptBookActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found. The description names both the field and the
    // click method so the error message points at both.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it to the field.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three non-clickable views are found and type-checked in one step. They get no listener
    // and are not stored in the binding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.takeOnePhotoLayout = Utils.findRequiredViewAsType(source, R.id.takeOnePhotoLayout, "field 'takeOnePhotoLayout'", TakeOnePhotoLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onViewClicked'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete action is bound the same way as the other two clickable views, whether or not it
    // is visible at the moment.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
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
    AddExcerptBookActivity target = this.target;
    // target is the marker for an active binding; once it is null, a further unbind throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.etName = null;
    target.etDesc = null;
    target.takeOnePhotoLayout = null;
    target.btn_confirm = null;
    target.tvRight = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the released activity.
    leftView.setOnClickListener(null);
    leftView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
