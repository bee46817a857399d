/*
 * Binds the two sort buttons of GeneralizationFragment.SortHolder. Each button is looked up by id,
 * stored in its field and given a debouncing click listener that calls the holder's OnClick with
 * the tapped view. unbind clears the fields and both listeners, and throws if it runs a second
 * time.
 */
package com.solnovik.exampletest.ui.generalization.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class GeneralizationFragment$SortHolder_ViewBinding implements Unbinder {
  private GeneralizationFragment.SortHolder target;

  /**
   * Both view handles are kept only so unbind can remove the listeners set on them.
   */
  private View sortNewView;

  private View sortHotView;

  @UiThread
  public GeneralizationFragment$SortHolder_ViewBinding(final GeneralizationFragment.SortHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_sort_new, "field 'tvSortNew' and method 'OnClick'");
    target.tvSortNew = Utils.castView(view, R.id.tv_sort_new, "field 'tvSortNew'", TextView.class);
    sortNewView = view;
    // Both buttons share one handler method; OnClick tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_hot, "field 'tvSortHot' and method 'OnClick'");
    target.tvSortHot = Utils.castView(view, R.id.tv_sort_hot, "field 'tvSortHot'", TextView.class);
    sortHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralizationFragment.SortHolder target = this.target;
    // target is nulled right after this check, so a repeated call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSortNew = null;
    target.tvSortHot = null;

    sortNewView.setOnClickListener(null);
    sortNewView = null;
    sortHotView.setOnClickListener(null);
    sortHotView = null;
  }
}
