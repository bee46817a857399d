/*
 * Binds the views of StudySummaryShowActivity33 by looking each id up under a root view, casting
 * it and storing it in the matching field of the target activity. Five of those views also get a
 * click listener that forwards to target.onViewClicked, and the binding keeps its own reference to
 * each of these views. unbind() reverses the binding: it nulls the target's view fields, then
 * removes the five listeners. It may run only once per binding.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.summary;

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

import com.solnovik.exampletest.R;

public class StudySummaryShowActivity33_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, and that null check is what makes a second
   * unbind() call throw.
   */
  private StudySummaryShowActivity33 target;

  /**
   * This and the four View fields below keep the clickable views only so that unbind() can detach
   * their listeners.
   */
  private View tvShareView;

  private View ivFilterView;

  private View tvAddMoreView;

  private View tvEditView;

  private View tvDeleteView;

  @UiThread
  public StudySummaryShowActivity33_ViewBinding(StudySummaryShowActivity33 target) {
    // The one-argument form uses the window's decor view as the root, so the lookups search the
    // activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudySummaryShowActivity33_ViewBinding(final StudySummaryShowActivity33 target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception if the id is not found under source or the view is not a Toolbar.
    // The quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // Clickable views are found once and then cast. The same View instance therefore goes into the
    // target field, the binding's own field and setOnClickListener.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    tvShareView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv_summary = Utils.findRequiredViewAsType(source, R.id.rv_summary, "field 'rv_summary'", RecyclerView.class);
    // The recyclerView field is bound to the id recycleView1, which is a separate view from
    // rv_summary.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView1, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'iv_filter' and method 'onViewClicked'");
    target.iv_filter = Utils.castView(view, R.id.iv_filter, "field 'iv_filter'", ImageView.class);
    ivFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_input1 = Utils.findRequiredViewAsType(source, R.id.et_input1, "field 'et_input1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_more, "field 'tv_add_more' and method 'onViewClicked'");
    target.tv_add_more = Utils.castView(view, R.id.tv_add_more, "field 'tv_add_more'", TextView.class);
    tvAddMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'onViewClicked'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onViewClicked'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteView = view;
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
    StudySummaryShowActivity33 target = this.target;
    // A second unbind() on the same binding reaches here with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Listener removal uses the views saved at bind time, because the target's fields were already
    // nulled above.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    ivFilterView.setOnClickListener(null);
    ivFilterView = null;
    tvAddMoreView.setOnClickListener(null);
    tvAddMoreView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
