/*
 * Binds FeaturedDetailListActivity's fields to views found under a root view and routes clicks on
 * four of them to onViewClicked. The constructor looks up each id, casts the view to the field's
 * type and stores it in the target. The four clickable views are also kept here so unbind can
 * detach their listeners. unbind clears every field and listener once and throws if it is called
 * again.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.featured;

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

public class FeaturedDetailListActivity_ViewBinding implements Unbinder {
  private FeaturedDetailListActivity target;

  private View ivLeftView;

  private View tvCollectionDataView;

  private View ivFilterView;

  private View ivRightView;

  @UiThread
  public FeaturedDetailListActivity_ViewBinding(FeaturedDetailListActivity target) {
    // Without an explicit root, lookups start at the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeaturedDetailListActivity_ViewBinding(final FeaturedDetailListActivity target,
      View source) {
    this.target = target;

    View view;
    // A required view that is missing, or of the wrong type, makes the lookup throw instead of
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap
    // doesn't run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_collection_data, "field 'tvCollectionData' and method 'onViewClicked'");
    target.tvCollectionData = Utils.castView(view, R.id.tv_collection_data, "field 'tvCollectionData'", TextView.class);
    tvCollectionDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'iv_filter' and method 'onViewClicked'");
    target.iv_filter = Utils.castView(view, R.id.iv_filter, "field 'iv_filter'", ImageView.class);
    ivFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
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
    FeaturedDetailListActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvCount = null;
    target.tvDesc = null;
    target.rvList = null;
    target.tvCollectionData = null;
    target.multipleStatusView = null;
    target.iv_filter = null;
    target.iv_right = null;

    // The kept views still hold listeners that point at the activity, so each listener is removed
    // before the reference is dropped.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvCollectionDataView.setOnClickListener(null);
    tvCollectionDataView = null;
    ivFilterView.setOnClickListener(null);
    ivFilterView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
