/*
 * Connects LogicTreeMapActivity to its layout: the constructor looks up each view by id, stores
 * nine of them in the activity's fields and sends clicks on six views to onViewClicked, and unbind
 * undoes both. It must run after the activity's content view is set, because every lookup is
 * required and fails when the id is absent.
 */
package com.solnovik.exampletest.ui.training1.bigshenlun;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class LogicTreeMapActivity_ViewBinding implements Unbinder {
  private LogicTreeMapActivity target;

  /**
   * The six clicked views are kept only so unbind can detach their listeners; iv_back, tv_next,
   * tv_material, tv_original and tv_finish have no activity field of their own.
   */
  private View tvRightView;

  private View ivBackView;

  private View tvNextView;

  private View tvMaterialView;

  private View tvOriginalView;

  private View tvFinishView;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole window.
   */
  @UiThread
  public LogicTreeMapActivity_ViewBinding(LogicTreeMapActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public LogicTreeMapActivity_ViewBinding(final LogicTreeMapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing or the view has another type.
    target.ll_duice = Utils.findRequiredViewAsType(source, R.id.ll_duice, "field 'll_duice'", LinearLayout.class);
    target.rv_fenxi = Utils.findRequiredViewAsType(source, R.id.rv_fenxi, "field 'rv_fenxi'", RecyclerView.class);
    // tv_right is both a field and a click target, so it is found once, cast, stored and then
    // given its listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    // The debouncing listener ignores further taps until the current one has been handled, so a
    // double tap does not, for example, submit the tree twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    target.nestedScrollview = Utils.findRequiredViewAsType(source, R.id.nestedScrollview, "field 'nestedScrollview'", NestedScrollView.class);
    target.edit_biaoti = Utils.findRequiredViewAsType(source, R.id.edit_biaoti, "field 'edit_biaoti'", EditText.class);
    target.edit_yinyan = Utils.findRequiredViewAsType(source, R.id.edit_yinyan, "field 'edit_yinyan'", EditText.class);
    target.edit_chengjie = Utils.findRequiredViewAsType(source, R.id.edit_chengjie, "field 'edit_chengjie'", EditText.class);
    target.edit_jiewei = Utils.findRequiredViewAsType(source, R.id.edit_jiewei, "field 'edit_jiewei'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_material, "method 'onViewClicked'");
    tvMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "method 'onViewClicked'");
    tvOriginalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogicTreeMapActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_duice = null;
    target.rv_fenxi = null;
    target.tv_right = null;
    target.tv_subtitle = null;
    target.nestedScrollview = null;
    target.edit_biaoti = null;
    target.edit_yinyan = null;
    target.edit_chengjie = null;
    target.edit_jiewei = null;

    // Listeners are removed because each one holds the activity; afterwards the views no longer
    // reach it.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvMaterialView.setOnClickListener(null);
    tvMaterialView = null;
    tvOriginalView.setOnClickListener(null);
    tvOriginalView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}
