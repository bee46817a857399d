/*
 * Connects a DocumentFragment.SortHolder to its sort-by-new and sort-by-hot labels. Each label is
 * found by id, cast to TextView, stored on the holder and given a click listener that forwards to
 * the holder's OnClick. unbind nulls both fields, detaches both listeners and throws if the
 * binding was already cleared.
 */
package com.solnovik.exampletest.ui.documents.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class DocumentFragment$SortHolder_ViewBinding implements Unbinder {
  private DocumentFragment.SortHolder target;

  private View view2131298944;

  private View view2131298943;

  @UiThread
  public DocumentFragment$SortHolder_ViewBinding(final DocumentFragment.SortHolder target,
      View source) {
    this.target = target;

    View view;
    // The view is found first and cast separately because the same view is also kept for its click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_sort_new, "field 'tvSortNew' and method 'OnClick'");
    target.tvSortNew = Utils.castView(view, R.id.tv_sort_new, "field 'tvSortNew'", TextView.class);
    view2131298944 = view;
    // DebouncingOnClickListener drops a click that arrives too soon after another before calling
    // doClick, so a fast double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_hot, "field 'tvSortHot' and method 'OnClick'");
    target.tvSortHot = Utils.castView(view, R.id.tv_sort_hot, "field 'tvSortHot'", TextView.class);
    view2131298943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentFragment.SortHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSortNew = null;
    target.tvSortHot = null;

    view2131298944.setOnClickListener(null);
    view2131298944 = null;
    view2131298943.setOnClickListener(null);
    view2131298943 = null;
  }
}
