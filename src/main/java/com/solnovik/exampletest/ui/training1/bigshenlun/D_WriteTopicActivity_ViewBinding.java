/*
 * Connects D_WriteTopicActivity to its layout in the ButterKnife style. The constructor looks up
 * three required views and assigns them to the activity's fields. It also routes clicks on five
 * views to onViewClicked. Because the views are required, a missing id makes the lookup throw
 * instead of leaving a null field. The click views are kept so that unbind can remove their
 * listeners.
 */
package com.solnovik.exampletest.ui.training1.bigshenlun;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class D_WriteTopicActivity_ViewBinding implements Unbinder {
  private D_WriteTopicActivity target;

  private View viewBack;

  private View viewNext;

  private View viewMaterial;

  private View viewOriginal;

  private View viewFinish;

  @UiThread
  public D_WriteTopicActivity_ViewBinding(D_WriteTopicActivity target) {
    // Uses the window's decor view as the lookup root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public D_WriteTopicActivity_ViewBinding(final D_WriteTopicActivity target, View source) {
    this.target = target;

    View view;
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    target.tv_commend_title = Utils.findRequiredViewAsType(source, R.id.tv_commend_title, "field 'tv_commend_title'", TextView.class);
    target.edit_tv = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'edit_tv'", EditText.class);
    // Each click view is stored in its own field so that unbind can detach its listener. The
    // debouncing listener filters out rapid repeated taps before they reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    this.viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    this.viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_material, "method 'onViewClicked'");
    this.viewMaterial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "method 'onViewClicked'");
    this.viewOriginal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    this.viewFinish = view;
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
    D_WriteTopicActivity target = this.target;
    // Bindings can be cleared only once; a second call throws. Clearing the activity fields and
    // the listeners means the views no longer hold a reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_subtitle = null;
    target.tv_commend_title = null;
    target.edit_tv = null;

    this.viewBack.setOnClickListener(null);
    this.viewBack = null;
    this.viewNext.setOnClickListener(null);
    this.viewNext = null;
    this.viewMaterial.setOnClickListener(null);
    this.viewMaterial = null;
    this.viewOriginal.setOnClickListener(null);
    this.viewOriginal = null;
    this.viewFinish.setOnClickListener(null);
    this.viewFinish = null;
  }
}
