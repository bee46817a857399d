/*
 * Finds each bound view of DtCorrectRecodeActivity by id under a root view, stores it in the
 * matching field, and routes correct-button clicks to onViewClicked through a debouncing listener.
 * unbind reverses this once: it nulls the fields and the listener, and a second call throws
 * IllegalStateException.
 */
package com.solnovik.exampletest.ui.correct;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.R;

public class DtCorrectRecodeActivity_ViewBinding implements Unbinder {
  private DtCorrectRecodeActivity target;

  private View viewBtCorrect;

  @UiThread
  public DtCorrectRecodeActivity_ViewBinding(DtCorrectRecodeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DtCorrectRecodeActivity_ViewBinding(final DtCorrectRecodeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tabMaterialLayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tab_material_layout, "field 'tabMaterialLayout'", TabLayout.class);
    target.vpMaterialDetail = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.vp_material_detail, "field 'vpMaterialDetail'", ViewPager.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tv_chance = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_chance, "field 'tv_chance'", TextView.class);
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.bt_correct, "field 'bt_correct' and method 'onViewClicked'");
    target.bt_correct = Utils.castView(view, com.solnovik.exampletest.R.id.bt_correct, "field 'bt_correct'", Button.class);
    // Kept so unbind can remove the click listener from this exact view.
    viewBtCorrect = view;
    // The debouncing listener drops a click that follows another too closely, so onViewClicked
    // runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DtCorrectRecodeActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tabMaterialLayout = null;
    target.vpMaterialDetail = null;
    target.tvNumber = null;
    target.tv_chance = null;
    target.bt_correct = null;

    viewBtCorrect.setOnClickListener(null);
    viewBtCorrect = null;
  }
}
