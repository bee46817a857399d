/*
 * Connects the ExcerptDetailActivity fields marked with @BindView to views found in a source view,
 * and routes taps on iv_add to onViewClicked. unbind clears those fields and the click listener
 * again, and it may be called only once.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.excerpt;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class ExcerptDetailActivity_ViewBinding implements Unbinder {
  private ExcerptDetailActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View ivAddView;

  @UiThread
  public ExcerptDetailActivity_ViewBinding(ExcerptDetailActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExcerptDetailActivity_ViewBinding(final ExcerptDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws an exception whose text names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onViewClicked'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    ivAddView = view;
    // The debouncing listener drops a tap that comes too soon after the previous one, so repeated
    // quick taps do not open several dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExcerptDetailActivity target = this.target;
    // A second unbind throws, because the target is set to null at the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.iv_add = null;
    target.tv_detail = null;
    target.tv_date = null;
    target.tv_number = null;

    // Removing the listener frees the reference to the target that the anonymous listener still
    // holds.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
