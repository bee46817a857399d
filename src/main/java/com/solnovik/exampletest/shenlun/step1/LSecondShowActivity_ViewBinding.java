/*
 * Connects LSecondShowActivity to its layout. It looks up each annotated view by id, stores it in
 * the activity's field, and routes clicks on the four clickable views to onViewClicked. The views
 * that carry listeners are also kept here, so that unbind can detach their listeners and clear
 * every reference the constructor set. Construction must follow the activity's setContentView,
 * because the lookups search the given root view, and unbind may run only once.
 */
package com.solnovik.exampletest.shenlun.step1;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.ShowMaterialLayout;

public class LSecondShowActivity_ViewBinding implements Unbinder {
  private LSecondShowActivity target;

  /**
   * These click views are held only so that unbind can remove their listeners.
   */
  private View materialClickView;
  private View rightClickView;
  private View showMaterialClickView;
  private View backClickView;

  @UiThread
  public LSecondShowActivity_ViewBinding(LSecondShowActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LSecondShowActivity_ViewBinding(final LSecondShowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description text if the id is missing from the layout.
    // The same view object is both cast into the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    materialClickView = view;
    // DebouncingOnClickListener ignores a click that follows too closely on one already being
    // handled, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_first = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tv_first'", TextView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    target.tv_third = Utils.findRequiredViewAsType(source, R.id.tv_third, "field 'tv_third'", TextView.class);
    target.tvYoursTitle = Utils.findRequiredViewAsType(source, R.id.tv_yours_title, "field 'tvYoursTitle'", TextView.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.showMaterialLayout, "field 'showMaterialLayout' and method 'onViewClicked'");
    target.showMaterialLayout = Utils.castView(view, R.id.showMaterialLayout, "field 'showMaterialLayout'", ShowMaterialLayout.class);
    showMaterialClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_material_layout, "field 'tabLayout'", TabLayout.class);
    target.vpModuleDetail = Utils.findRequiredViewAsType(source, R.id.vp_material_detail, "field 'vpModuleDetail'", ViewPager.class);
    // iv_back has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backClickView = view;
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
    LSecondShowActivity target = this.target;
    // A second unbind call throws instead of running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with the layout; the activity must not touch
    // them after this point.
    target.tvMaterial = null;
    target.tvRight = null;
    target.tv_first = null;
    target.tv_second = null;
    target.tv_third = null;
    target.tvYoursTitle = null;
    target.rvTitle = null;
    target.showMaterialLayout = null;
    target.multipleStatusView = null;
    target.tabLayout = null;
    target.vpModuleDetail = null;

    // Listeners are removed through the stored views, since the activity's fields are already
    // null.
    materialClickView.setOnClickListener(null);
    materialClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    showMaterialClickView.setOnClickListener(null);
    showMaterialClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
