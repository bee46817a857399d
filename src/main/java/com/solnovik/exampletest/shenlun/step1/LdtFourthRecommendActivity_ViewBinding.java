/*
 * Looks up the views of a LdtFourthRecommendActivity's layout, stores them in the activity's
 * fields, and routes clicks on seven of them to its onViewClicked. The one-argument constructor
 * searches from the window's decor view and hands off to the two-argument constructor. That
 * constructor fails fast on any missing id or wrong view type. Clickable views are also held in
 * this binder so unbind can remove their listeners. unbind works once and then throws on any later
 * call.
 */
package com.solnovik.exampletest.shenlun.step1;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.ShowMaterialAndOriginalLayout;

public class LdtFourthRecommendActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which marks the bindings as cleared.
   */
  private LdtFourthRecommendActivity target;

  /**
   * Each View field holds a clickable view for unbind; tabLayout and vpModuleDetail take no clicks
   * and have no such field.
   */
  private View tvMaterialView;

  private View tvOriginalView;

  private View tvRightView;

  private View showOriginalLayoutView;

  private View llTypeOneView;

  private View llTypeTwoView;

  private View ivBackView;

  @UiThread
  public LdtFourthRecommendActivity_ViewBinding(LdtFourthRecommendActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's views are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LdtFourthRecommendActivity_ViewBinding(final LdtFourthRecommendActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if tv_material is missing, and castView throws
    // if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    tvMaterialView = view;
    // The debouncing listener ignores a click that comes right after another debounced click, so
    // fast repeat taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
    target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    tvOriginalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showOriginalLayout, "field 'showOriginalLayout' and method 'onViewClicked'");
    target.showOriginalLayout = Utils.castView(view, R.id.showOriginalLayout, "field 'showOriginalLayout'", ShowMaterialAndOriginalLayout.class);
    showOriginalLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab strip and pager take no clicks, so they are only looked up and cast.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_material_layout, "field 'tabLayout'", TabLayout.class);
    target.vpModuleDetail = Utils.findRequiredViewAsType(source, R.id.vp_material_detail, "field 'vpModuleDetail'", ViewPager.class);
    // ll_type_one and ll_type_two are cast to LinearLayout; the activity uses their selected state
    // to choose between its two types.
    view = Utils.findRequiredView(source, R.id.ll_type_one, "field 'llTypeOne' and method 'onViewClicked'");
    target.llTypeOne = Utils.castView(view, R.id.ll_type_one, "field 'llTypeOne'", LinearLayout.class);
    llTypeOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type_two, "field 'llTypeTwo' and method 'onViewClicked'");
    target.llTypeTwo = Utils.castView(view, R.id.ll_type_two, "field 'llTypeTwo'", LinearLayout.class);
    llTypeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back has no activity field; only its click listener is set.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    LdtFourthRecommendActivity target = this.target;
    // A repeated unbind stops here instead of calling setOnClickListener on view fields that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the bound views.
    target.tvMaterial = null;
    target.tvOriginal = null;
    target.tvRight = null;
    target.showOriginalLayout = null;
    target.tabLayout = null;
    target.vpModuleDetail = null;
    target.llTypeOne = null;
    target.llTypeTwo = null;

    // Each listener is removed so the view no longer holds the anonymous listener that captures
    // the activity.
    tvMaterialView.setOnClickListener(null);
    tvMaterialView = null;
    tvOriginalView.setOnClickListener(null);
    tvOriginalView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    showOriginalLayoutView.setOnClickListener(null);
    showOriginalLayoutView = null;
    llTypeOneView.setOnClickListener(null);
    llTypeOneView = null;
    llTypeTwoView.setOnClickListener(null);
    llTypeTwoView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
