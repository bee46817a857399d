/*
 * Connects the layout's views to L_ChenjieDuiceActivity with ButterKnife: it looks up each
 * required view by id, checks its type and stores it in the matching activity field. Clickable
 * views get a debouncing listener that passes the click on to onViewClicked, and those views are
 * kept here so unbind can remove the listeners later. unbind clears both the activity fields and
 * the listeners, and it must run at most once.
 */
package com.solnovik.exampletest.shenlun.step2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.CounterLayout;
import com.solnovik.exampletest.widget.ShowMaterialAndOriginalLayout;

public class L_ChenjieDuiceActivity_ViewBinding implements Unbinder {
  private L_ChenjieDuiceActivity target;

  /**
   * Kept only so that unbind can detach the click listeners; iv_back has no field in the activity.
   */
  private View tvMaterialView;
  private View tvOriginalView;
  private View tvRightView;
  private View showOriginalView;
  private View ivBackView;

  @UiThread
  public L_ChenjieDuiceActivity_ViewBinding(L_ChenjieDuiceActivity target) {
    // Binds against the window's decor view, so every id must be found in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public L_ChenjieDuiceActivity_ViewBinding(final L_ChenjieDuiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description text
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    tvMaterialView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so quick
    // double taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
    target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    tvOriginalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that take no clicks are looked up and cast in one step and are not kept in this class.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.showOriginalLayout, "field 'showOriginalLayout' and method 'onViewClicked'");
    target.showOriginalLayout = Utils.castView(view, R.id.showOriginalLayout, "field 'showOriginalLayout'", ShowMaterialAndOriginalLayout.class);
    showOriginalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCheckPointNumber = Utils.findRequiredViewAsType(source, R.id.tv_check_point_number, "field 'tvCheckPointNumber'", CounterLayout.class);
    target.rvSdtSummarize = Utils.findRequiredViewAsType(source, R.id.rv_sdt_summarize, "field 'rvSdtSummarize'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_material_layout, "field 'tabLayout'", TabLayout.class);
    target.vpModuleDetail = Utils.findRequiredViewAsType(source, R.id.vp_material_detail, "field 'vpModuleDetail'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    L_ChenjieDuiceActivity target = this.target;
    // A second call throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMaterial = null;
    target.tvOriginal = null;
    target.tvRight = null;
    target.tvTag = null;
    target.showOriginalLayout = null;
    target.tvCheckPointNumber = null;
    target.rvSdtSummarize = null;
    target.tabLayout = null;
    target.vpModuleDetail = null;

    // Removing the listeners stops the old views from calling the activity after the bindings are
    // cleared.
    tvMaterialView.setOnClickListener(null);
    tvMaterialView = null;
    tvOriginalView.setOnClickListener(null);
    tvOriginalView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    showOriginalView.setOnClickListener(null);
    showOriginalView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
