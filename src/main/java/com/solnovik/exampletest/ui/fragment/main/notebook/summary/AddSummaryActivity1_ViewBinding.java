/*
 * Binds AddSummaryActivity1's views from a root view and sends clicks on the share view to
 * onViewClicked; unbind releases them again. The one-argument constructor uses the window's decor
 * view as that root. Every lookup throws when the id is missing or the view has another type,
 * naming the field in the message.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class AddSummaryActivity1_ViewBinding implements Unbinder {
  private AddSummaryActivity1 target;

  private View tvShareView;

  @UiThread
  public AddSummaryActivity1_ViewBinding(AddSummaryActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSummaryActivity1_ViewBinding(final AddSummaryActivity1 target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    tvShareView = view;
    // The debouncing listener drops further taps until it re-enables itself, so a quick double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recycleView1 = Utils.findRequiredViewAsType(source, R.id.recycleView1, "field 'recycleView1'", RecyclerView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSummaryActivity1 target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_share = null;
    target.recycleView1 = null;
    target.recycleView = null;
    target.editText = null;

    // Removing the listener stops the view from keeping a reference to the activity after
    // unbinding.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
