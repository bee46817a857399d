/*
 * Connects MallSearchActivity's fields and click handler to views in its layout. The search and
 * clear icons are both stored in fields and routed to onViewClicked. The text box and history list
 * are only stored in fields, and the back and ashbin icons only get click routing. Every click
 * listener is a debouncing one, and each clicked view is kept in a field so unbind can detach its
 * listener.
 */
package com.solnovik.exampletest.ui.mall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class MallSearchActivity_ViewBinding implements Unbinder {
  private MallSearchActivity target;

  /**
   * These four view fields exist only so unbind can remove the listeners set on them.
   */
  private View viewSearch;

  private View viewClear;

  private View viewBack;

  private View viewAshbin;

  @UiThread
  public MallSearchActivity_ViewBinding(MallSearchActivity target) {
    // Without an explicit source, lookup starts at the window's decor view, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallSearchActivity_ViewBinding(final MallSearchActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, findRequiredView fails, and the given text names the
    // field and the method that need that view.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    viewSearch = view;
    // All four listeners call the same onViewClicked, which then switches on the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    // Back has no field in the activity, so only its listener and the holder used by unbind are
    // set.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ashbin, "method 'onViewClicked'");
    viewAshbin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MallSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail the check above instead of clearing
    // everything twice.
    this.target = null;

    target.ivSearch = null;
    target.ivClear = null;
    target.etSearch = null;
    target.rvHistory = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the activity.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAshbin.setOnClickListener(null);
    viewAshbin = null;
  }
}
