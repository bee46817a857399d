/*
 * Binds the sort label of the sort header into a SortHolder and routes its clicks, debounced, to
 * SortHolder.OnClick. unbind undoes both steps and may be called only once.
 */
package com.solnovik.exampletest.ui.thinkingTraining.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class ThinkingTrainingFragment$SortHolder_ViewBinding implements Unbinder {
  private ThinkingTrainingFragment.SortHolder target;

  private View tvSorto;

  @UiThread
  public ThinkingTrainingFragment$SortHolder_ViewBinding(ThinkingTrainingFragment.SortHolder target,
      View source) {
    this.target = target;

    // One lookup serves both the tvSort field and the click listener.
    View tvSorto = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'OnClick'");

    target.tvSort = Utils.castView(tvSorto, R.id.tv_sort, "field 'tvSort'", TextView.class);
    this.tvSorto = tvSorto;
    tvSorto.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThinkingTrainingFragment.SortHolder target = this.target;
    // Throws on a second unbind, after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSort = null;

    // Detaching the listener releases its captured reference to the holder.
    tvSorto.setOnClickListener(null);
    tvSorto = null;
  }
}
