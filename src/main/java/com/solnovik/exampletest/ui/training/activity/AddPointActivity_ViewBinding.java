/*
 * Connects AddPointActivity's annotated fields and click handler to views under a given root. Each
 * required view is looked up by id, cast and written into the activity. The four clickable views
 * get debouncing listeners that all forward to onViewClicked. References to those clickable views
 * are kept so unbind can detach their listeners and null out every field, and unbind may be called
 * only once.
 */
package com.solnovik.exampletest.ui.training.activity;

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
import com.solnovik.exampletest.widget.ShowMaterialAndOriginalLayout;

public class AddPointActivity_ViewBinding implements Unbinder {

  private AddPointActivity target;
  /**
   * Clickable views held only so that unbind can remove their listeners.
   */
  private View backView;
  private View materialView;
  private View originalView;
  private View rightView;

  @UiThread
  public AddPointActivity_ViewBinding(AddPointActivity target) {
    // With only the activity given, its window's decor view serves as the search root, so views
    // anywhere in the activity layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPointActivity_ViewBinding(final AddPointActivity target, View source) {
    this.target = target;
    // The description string names the field and method, so a missing id fails with a message that
    // points at them. findRequiredView throws rather than returning null.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    this.backView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    this.materialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
    target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    this.originalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    this.rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click binding, so a single typed lookup is enough.
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.rvAddPoints = Utils.findRequiredViewAsType(source, R.id.rv_add_points, "field 'rvAddPoints'", RecyclerView.class);
    target.showOriginalLayout = Utils.findRequiredViewAsType(source, R.id.showOriginalLayout, "field 'showOriginalLayout'", ShowMaterialAndOriginalLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPointActivity target = this.target;
    // Clearing target first marks the binding as spent, so a second unbind throws instead of
    // touching the fields twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.ivBack = null;
      target.tvMaterial = null;
      target.tvOriginal = null;
      target.tvRight = null;
      target.tvIndex = null;
      target.rvAddPoints = null;
      target.showOriginalLayout = null;
      target.multipleStatusView = null;
      // Removing the listeners drops their references to the activity, along with the field
      // references.
      this.backView.setOnClickListener(null);
      this.backView = null;
      this.materialView.setOnClickListener(null);
      this.materialView = null;
      this.originalView.setOnClickListener(null);
      this.originalView = null;
      this.rightView.setOnClickListener(null);
      this.rightView = null;
    }
  }
}
