/*
 * Binds the views of X_InputAnswerActivity for ButterKnife. It searches the given root, assigns
 * five fields, and gives six views debounced click listeners that all forward to onViewClicked.
 * unbind reverses this once: it clears the fields and listeners and drops the references it kept.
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

public class X_InputAnswerActivity_ViewBinding implements Unbinder {
  private X_InputAnswerActivity target;

  private View viewIvBack;

  private View viewBtRight;

  private View viewGetPoint;

  private View viewMaterial;

  private View viewOriginal;

  private View viewFinish;

  @UiThread
  public X_InputAnswerActivity_ViewBinding(X_InputAnswerActivity target) {
    // With no root given, the activity's decor view is searched, so every id must exist in the
    // layout that is already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public X_InputAnswerActivity_ViewBinding(final X_InputAnswerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the message names both the field and the
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.bt_right, "field 'bt_right' and method 'onViewClicked'");
    target.bt_right = Utils.castView(view, R.id.bt_right, "field 'bt_right'", Button.class);
    // The view is kept only so that unbind can detach its listener later.
    viewBtRight = view;
    // DebouncingOnClickListener drops clicks that repeat in quick succession before doClick runs,
    // so one tap does not save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edit_tv = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'edit_tv'", EditText.class);
    target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_getPoint, "field 'tv_getPoint' and method 'onViewClicked'");
    target.tv_getPoint = Utils.castView(view, R.id.tv_getPoint, "field 'tv_getPoint'", TextView.class);
    viewGetPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tv_material' and method 'onViewClicked'");
    target.tv_material = Utils.castView(view, R.id.tv_material, "field 'tv_material'", TextView.class);
    viewMaterial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_back, tv_original and tv_finish get listeners but no field, since the activity declares
    // none for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "method 'onViewClicked'");
    viewOriginal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    X_InputAnswerActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a concurrent second call fails the check
    // above.
    this.target = null;

    target.bt_right = null;
    target.edit_tv = null;
    target.tv_answer = null;
    target.tv_getPoint = null;
    target.tv_material = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbind.
    viewBtRight.setOnClickListener(null);
    viewBtRight = null;
    viewGetPoint.setOnClickListener(null);
    viewGetPoint = null;
    viewMaterial.setOnClickListener(null);
    viewMaterial = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewOriginal.setOnClickListener(null);
    viewOriginal = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
  }
}
