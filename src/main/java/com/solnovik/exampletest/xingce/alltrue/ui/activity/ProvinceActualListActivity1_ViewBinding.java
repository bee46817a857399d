/*
 * Connects ProvinceActualListActivity1's annotated fields and click handler to its views. The
 * constructor looks up each required view in source and casts it into the target's field. It gives
 * the six clickable views a debouncing listener that forwards to onViewClicked, and keeps those
 * views so unbind can detach them. unbind clears the fields and listeners and may run only once.
 */
package com.solnovik.exampletest.xingce.alltrue.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;

public class ProvinceActualListActivity1_ViewBinding implements Unbinder {
  private ProvinceActualListActivity1 target;

  /**
   * Clickable views are stored here because back, search and clear have no field in the target
   * through which they could be reached later.
   */
  private View viewCheckboxSelectAll;

  private View viewIvDownload;

  private View viewTvDownload;

  private View viewIvBack;

  private View viewIvSearch;

  private View viewIvClear;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  @UiThread
  public ProvinceActualListActivity1_ViewBinding(ProvinceActualListActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProvinceActualListActivity1_ViewBinding(final ProvinceActualListActivity1 target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. A layout
    // that drops rv_actual therefore fails here, at bind time.
    target.rvActual = Utils.findRequiredViewAsType(source, R.id.rv_actual, "field 'rvActual'", RecyclerView.class);
    target.laySelect = Utils.findRequiredViewAsType(source, R.id.lay_select_all, "field 'laySelect'", LinearLayout.class);
    // A view that is both a field and a click target is looked up once, cast into the field, and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.checkbox_select_all, "field 'checkBoxSelect' and method 'onViewClicked'");
    target.checkBoxSelect = Utils.castView(view, R.id.checkbox_select_all, "field 'checkBoxSelect'", CheckBox.class);
    viewCheckboxSelectAll = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
    // released, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownLoad' and method 'onViewClicked'");
    target.tvDownLoad = Utils.castView(view, R.id.tv_download, "field 'tvDownLoad'", TextView.class);
    viewTvDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_download, "field 'ivDownLoad' and method 'onViewClicked'");
    target.ivDownLoad = Utils.castView(view, R.id.iv_download, "field 'ivDownLoad'", ImageView.class);
    viewIvDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    // Back, search and clear are bound only for clicks, which is why their description strings
    // name only the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
    viewIvClear = view;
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
    ProvinceActualListActivity1 target = this.target;
    // A second call throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvActual = null;
    target.laySelect = null;
    target.checkBoxSelect = null;
    target.tvDownLoad = null;
    target.ivDownLoad = null;
    target.multipleStatusView = null;

    // Removing the listeners drops their captured reference to the target, so the views no longer
    // hold the activity.
    viewCheckboxSelectAll.setOnClickListener(null);
    viewCheckboxSelectAll = null;
    viewTvDownload.setOnClickListener(null);
    viewTvDownload = null;
    viewIvDownload.setOnClickListener(null);
    viewIvDownload = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
  }
}
