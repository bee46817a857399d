/*
 * Wires an ExcerptBookDialog to its layout. It finds three required text views (default sort, time
 * sort and cancel) and stores them in the dialog's fields. Clicks on all of them go to the
 * dialog's single onClick, which must tell them apart by the view it receives. Each view is also
 * kept here so unbind() can detach its listener; unbind() clears the dialog's fields as well and
 * may be called only once.
 */
package com.solnovik.exampletest.ui.notebook.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public final class ExcerptBookDialog_ViewBinding implements Unbinder {
  private ExcerptBookDialog target;
  
  private View sortDefaultView;
  
  private View sortTimeView;
  
  private View cancelView;
  
  @UiThread
  public ExcerptBookDialog_ViewBinding(ExcerptBookDialog target) {
    // Searches from the window's decor view, so the dialog's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }
  
  @UiThread
  public ExcerptBookDialog_ViewBinding(final ExcerptBookDialog target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sort_default, "method 'onClick'");
    target.tvSortDefault = Utils.castView(view, R.id.tv_sort_default, "field 'tvSortDefault'", TextView.class);
    this.sortDefaultView = view;
    // The debouncing wrapper forwards a click to onClick through doClick and drops a repeat click
    // that arrives before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    view = Utils.findRequiredView(source, R.id.tv_sort_time, "method 'onClick'");
    target.tvSortTime = Utils.castView(view, R.id.tv_sort_time, "field 'tvSortTime'", TextView.class);
    this.sortTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    this.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
  }
  
  @Override
  public void unbind() {
    ExcerptBookDialog target = this.target;
    // A second unbind() throws, because the first call set target to null.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    target.tvSortDefault = null;
    target.tvSortTime = null;
    target.tvCancel = null;
    this.sortDefaultView.setOnClickListener(null);
    this.sortDefaultView = null;
    this.sortTimeView.setOnClickListener(null);
    this.sortTimeView = null;
    this.cancelView.setOnClickListener(null);
    this.cancelView = null;
  }
}
