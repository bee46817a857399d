/*
 * Wires the views of a StudySummaryShowActivity33Copy into its fields and sends taps on five of
 * them (share, filter, add more, edit, delete) to the activity's one onViewClicked handler. The
 * constructor looks up each required view in the source tree, casts it and stores it on the
 * target. It also keeps its own reference to each clickable view so that unbind can detach the
 * listener later. unbind may run only once: it clears the target's fields and all five listeners,
 * and a second call throws.
 */
package com.solnovik.exampletest.ui.notebook.summary;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class StudySummaryShowActivity33Copy_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value here marks the bindings as already
   * cleared.
   */
  private StudySummaryShowActivity33Copy target;

  /**
   * Kept apart from target.tv_share because unbind nulls the target's fields before it removes the
   * listeners.
   */
  private View shareView;

  private View filterView;

  private View addMoreView;

  private View editView;

  private View deleteView;

  @UiThread
  public StudySummaryShowActivity33Copy_ViewBinding(StudySummaryShowActivity33Copy target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    // If it is not, the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudySummaryShowActivity33Copy_ViewBinding(StudySummaryShowActivity33Copy target,
      View source) {
    this.target = target;

    // Each description string names the field in the exception that Utils throws when the id is
    // missing or the view has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // The view is looked up once and used for both the field and the click listener. That is why
    // the description names both the field and the method.
    View view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share'", TextView.class);
    shareView = view;
    // ButterKnife's debouncing listener drops a repeat tap that arrives before the first one has
    // been handled. Every clickable view shares the same onViewClicked, which tells them apart by
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv_summary = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_summary, "field 'rv_summary'", RecyclerView.class);
    // The layout id recycleView1 fills the field recyclerView, while rv_summary fills a separate
    // list.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.recycleView1, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.iv_filter, "field 'iv_filter' and method 'onViewClicked'");
    target.iv_filter = Utils.castView(view, com.solnovik.exampletest.R.id.iv_filter, "field 'iv_filter'", ImageView.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_input1 = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.et_input1, "field 'et_input1'", EditText.class);
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_add_more, "field 'tv_add_more' and method 'onViewClicked'");
    target.tv_add_more = Utils.castView(view, com.solnovik.exampletest.R.id.tv_add_more, "field 'tv_add_more'", TextView.class);
    addMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_edit, "field 'tv_edit' and method 'onViewClicked'");
    target.tv_edit = Utils.castView(view, com.solnovik.exampletest.R.id.tv_edit, "field 'tv_edit'", TextView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_delete, "field 'tv_delete' and method 'onViewClicked'");
    target.tv_delete = Utils.castView(view, com.solnovik.exampletest.R.id.tv_delete, "field 'tv_delete'", TextView.class);
    deleteView = view;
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
    StudySummaryShowActivity33Copy target = this.target;
    // Guards against a double unbind, which would otherwise hit null view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that any later call fails at the check above.
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_share = null;
    target.rv_summary = null;
    target.recyclerView = null;
    target.iv_filter = null;
    target.et_input1 = null;
    target.tv_add_more = null;
    target.tv_edit = null;
    target.tv_delete = null;

    // Removing each listener drops the anonymous instance that captures target, so the view no
    // longer holds the activity reachable.
    shareView.setOnClickListener(null);
    shareView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    addMoreView.setOnClickListener(null);
    addMoreView = null;
    editView.setOnClickListener(null);
    editView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
