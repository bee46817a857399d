/*
 * Connects ChengjieActivity to its layout. The four text views are looked up in the given view
 * tree and stored in the activity's fields, and the five clickable views all forward to
 * onViewClicked through debouncing listeners. The clickable views are kept so that unbind can
 * remove their listeners and drop every reference. After unbind, this binding cannot be used
 * again.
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

public class ChengjieActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks a binding that was already released.
   */
  private ChengjieActivity target;

  /**
   * The clickable views are held only so that unbind can detach their listeners.
   */
  private View viewIvBack;

  private View viewTvOriginal;

  private View viewTvMaterial;

  private View viewTvNext;

  private View viewTvFinish;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole window.
   */
  @UiThread
  public ChengjieActivity_ViewBinding(ChengjieActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChengjieActivity_ViewBinding(final ChengjieActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is absent or the view has the wrong type, so the layout
    // and the fields must stay in step.
    target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    target.edit_tv = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'edit_tv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // The debouncing listener ignores rapid repeat taps, which helps keep a double tap on next
    // from starting two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_material, "method 'onViewClicked'");
    viewTvMaterial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "method 'onViewClicked'");
    viewTvOriginal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    viewTvFinish = view;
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
    ChengjieActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_answer = null;
    target.tv_desc = null;
    target.tv_subtitle = null;
    target.edit_tv = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // the activity through the click callbacks.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewTvMaterial.setOnClickListener(null);
    viewTvMaterial = null;
    viewTvOriginal.setOnClickListener(null);
    viewTvOriginal = null;
    viewTvFinish.setOnClickListener(null);
    viewTvFinish = null;
  }
}
