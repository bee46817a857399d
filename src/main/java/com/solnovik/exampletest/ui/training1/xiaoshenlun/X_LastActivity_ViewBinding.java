/*
 * Connects X_LastActivity to its layout: the constructor looks up each required view, fills the
 * four view fields, and sends clicks on six views to onViewClicked, where the view id selects the
 * action. Each listener is a Butter Knife DebouncingOnClickListener, which ignores a click that
 * comes right after an earlier one. unbind clears the fields and listeners and may run only once.
 */
package com.solnovik.exampletest.ui.training1.xiaoshenlun;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class X_LastActivity_ViewBinding implements Unbinder {
  private X_LastActivity target;

  private View btRightView;

  private View tvGetPointView;

  private View tvMaterialView;

  private View ivBackView;

  private View tvOriginalView;

  private View tvFinishView;

  @UiThread
  public X_LastActivity_ViewBinding(X_LastActivity target) {
    // Uses the window's decor view as the search root, so it only works after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public X_LastActivity_ViewBinding(final X_LastActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in its message, when the layout lacks
    // the id; castView throws when the view has a different type.
    view = Utils.findRequiredView(source, R.id.bt_right, "field 'bt_right' and method 'onViewClicked'");
    target.bt_right = Utils.castView(view, R.id.bt_right, "field 'bt_right'", Button.class);
    btRightView = view;
    // Every click target shares onViewClicked, so a new target needs its own case in that switch
    // or its clicks do nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edit_tv = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'edit_tv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getPoint, "field 'tv_getPoint' and method 'onViewClicked'");
    target.tv_getPoint = Utils.castView(view, R.id.tv_getPoint, "field 'tv_getPoint'", TextView.class);
    tvGetPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tv_material' and method 'onViewClicked'");
    target.tv_material = Utils.castView(view, R.id.tv_material, "field 'tv_material'", TextView.class);
    tvMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "method 'onViewClicked'");
    tvOriginalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    tvFinishView = view;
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
    X_LastActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of clearing listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_right = null;
    target.edit_tv = null;
    target.tv_getPoint = null;
    target.tv_material = null;

    // Removing each listener releases the reference to the activity held by the anonymous
    // listener.
    btRightView.setOnClickListener(null);
    btRightView = null;
    tvGetPointView.setOnClickListener(null);
    tvGetPointView = null;
    tvMaterialView.setOnClickListener(null);
    tvMaterialView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvOriginalView.setOnClickListener(null);
    tvOriginalView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}
