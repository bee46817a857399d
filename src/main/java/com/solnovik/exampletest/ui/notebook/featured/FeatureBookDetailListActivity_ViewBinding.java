/*
 * Binds the book detail list activity's view fields to views found by id under a source view, and
 * sends clicks on the delete, left and blue-search icons to the activity's single onViewClicked
 * handler. The constructor looks up every view once. A missing id or a wrong view type fails at
 * that point, not later when the field is used. The three clickable views are kept in fields so
 * that unbind can detach their listeners. unbind clears the activity's fields and listeners, and
 * it may be called only once per binding.
 */
package com.solnovik.exampletest.ui.notebook.featured;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.drowpdown.DropDownMenu;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FeatureBookDetailListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. Set to null by unbind, which is how a second unbind call
   * is detected.
   */
  private FeatureBookDetailListActivity target;

  /**
   * Held only so that unbind can remove the click listener. iv_delete is both a field on the
   * activity and a click source.
   */
  private View viewIvDelete;

  /**
   * iv_left and iv_blue_search are click-only: the activity has no field for them, so these
   * references are the only handles to them.
   */
  private View viewIvLeft;

  private View viewIvBlueSearch;

  @UiThread
  public FeatureBookDetailListActivity_ViewBinding(FeatureBookDetailListActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeatureBookDetailListActivity_ViewBinding(final FeatureBookDetailListActivity target,
      View source) {
    this.target = target;

    View view;
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'multipleStatusView'", MultipleStatusView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_all_time = Utils.findRequiredViewAsType(source, R.id.tv_all_time, "field 'tv_all_time'", TextView.class);
    target.tv_all_difficulty = Utils.findRequiredViewAsType(source, R.id.tv_all_difficulty, "field 'tv_all_difficulty'", TextView.class);
    target.tv_all_method = Utils.findRequiredViewAsType(source, R.id.tv_all_method, "field 'tv_all_method'", TextView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    // Found as a plain View first so the same reference can both be cast into the typed field and
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onViewClicked'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    viewIvDelete = view;
    // DebouncingOnClickListener drops rapid repeat clicks. All three listeners call the same
    // onViewClicked, which must tell the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_blue_search, "method 'onViewClicked'");
    viewIvBlueSearch = view;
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
    FeatureBookDetailListActivity target = this.target;
    // Nulling target before clearing the fields means a repeated unbind throws here rather than
    // working on the cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.multipleStatusView = null;
    target.refreshLayout = null;
    target.tv_title = null;
    target.tv_all_time = null;
    target.tv_all_difficulty = null;
    target.tv_all_method = null;
    target.dropDownMenu = null;
    target.iv_delete = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer hold a reference to it.
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvBlueSearch.setOnClickListener(null);
    viewIvBlueSearch = null;
  }
}
