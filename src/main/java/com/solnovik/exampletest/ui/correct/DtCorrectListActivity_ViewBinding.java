/*
 * Connects the four bound fields of DtCorrectListActivity to views under a root view and clears
 * them again. The toolbar ids come from the imported library R class, while the tab layout and
 * pager ids use the app's own R, written out in full. The one-argument constructor searches the
 * window's decor view. unbind may run only once.
 */
package com.solnovik.exampletest.ui.correct;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.R;

public class DtCorrectListActivity_ViewBinding implements Unbinder {
  private DtCorrectListActivity target;

  @UiThread
  public DtCorrectListActivity_ViewBinding(DtCorrectListActivity target) {
    // Uses the whole window as the search root, so the views are found wherever they sit in the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DtCorrectListActivity_ViewBinding(DtCorrectListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // The app's R is written out in full because the plain name R refers to the imported library
    // class.
    target.tabMaterialLayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tab_material_layout, "field 'tabMaterialLayout'", TabLayout.class);
    target.vpMaterialDetail = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.vp_material_detail, "field 'vpMaterialDetail'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DtCorrectListActivity target = this.target;
    // Since target is cleared first, a repeated unbind call throws rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tabMaterialLayout = null;
    target.vpMaterialDetail = null;
  }
}
