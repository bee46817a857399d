/*
 * Connects AddFeaturedBookActivity to its layout. It looks up the title, name, description, photo,
 * confirm and delete views by id and stores them in the activity's fields, then routes clicks on
 * the confirm, delete and back views to onViewClicked. unbind reverses all of this and may run
 * only once.
 */
package com.solnovik.exampletest.ui.notebook.featured;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.linearlayout.TakeOnePhotoLayout;

public class AddFeaturedBookActivity_ViewBinding implements Unbinder {
  private AddFeaturedBookActivity target;

  /**
   * These are kept only so unbind can remove the click listeners. iv_left has no field in the
   * activity, so backView is the sole reference to it here.
   */
  private View confirmView;
  private View deleteView;
  private View backView;

  @UiThread
  public AddFeaturedBookActivity_ViewBinding(AddFeaturedBookActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFeaturedBookActivity_ViewBinding(final AddFeaturedBookActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the error message
    // names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.takeOnePhotoLayout = Utils.findRequiredViewAsType(source, R.id.takeOnePhotoLayout, "field 'takeOnePhotoLayout'", TakeOnePhotoLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onViewClicked'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", TextView.class);
    confirmView = view;
    // DebouncingOnClickListener drops further clicks on the bound views until its posted re-enable
    // runs on the main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    backView = view;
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
    AddFeaturedBookActivity target = this.target;
    // A second call fails with IllegalStateException because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etName = null;
    target.etDesc = null;
    target.takeOnePhotoLayout = null;
    target.btn_confirm = null;
    target.tvRight = null;

    // Removing the listeners drops their references to the activity after unbinding.
    confirmView.setOnClickListener(null);
    confirmView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
