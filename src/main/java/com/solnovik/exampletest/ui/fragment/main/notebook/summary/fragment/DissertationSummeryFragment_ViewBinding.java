/*
 * Connects DissertationSummeryFragment to its inflated layout. The constructor finds the list and
 * the add button by id, stores them in the fragment's fields, and routes button clicks through a
 * debouncing listener to onViewClicked. unbind undoes all of this and works once; a second call
 * throws IllegalStateException.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class DissertationSummeryFragment_ViewBinding implements Unbinder {
  private DissertationSummeryFragment target;

  private View tvAddSummeryView;

  @UiThread
  public DissertationSummeryFragment_ViewBinding(final DissertationSummeryFragment target,
      View source) {
    this.target = target;

    View view;
    // Fails if the id is missing from source or has the wrong type, and the quoted text names the
    // field in the error.
    target.rvSummeryList = Utils.findRequiredViewAsType(source, R.id.rv_summery_list, "field 'rvSummeryList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_summery, "field 'tvAddSummery' and method 'onViewClicked'");
    target.tvAddSummery = Utils.castView(view, R.id.tv_add_summery, "field 'tvAddSummery'", TextView.class);
    // Keeps the button so unbind can remove its click listener after the fragment's fields are
    // cleared.
    tvAddSummeryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DissertationSummeryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other fields makes a repeated unbind hit the check above.
    this.target = null;

    target.rvSummeryList = null;
    target.tvAddSummery = null;

    tvAddSummeryView.setOnClickListener(null);
    tvAddSummeryView = null;
  }
}
