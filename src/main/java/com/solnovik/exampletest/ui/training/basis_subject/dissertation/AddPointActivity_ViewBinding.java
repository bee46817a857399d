/*
 * Connects AddPointActivity's fields to views from its layout, routing taps on four of them to
 * onViewClicked, and undoes this in unbind. The constructor finds each required view by id and
 * casts it into the matching activity field. For the four clickable views it also keeps a
 * reference so unbind can detach their listeners. unbind works once, and a second call throws
 * IllegalStateException.
 */
package com.solnovik.exampletest.ui.training.basis_subject.dissertation;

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
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private AddPointActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View view7f09027a;

  private View view7f0906af;

  private View view7f0906e4;

  private View view7f090718;

  @UiThread
  public AddPointActivity_ViewBinding(AddPointActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the required-view lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPointActivity_ViewBinding(final AddPointActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used in the exception thrown when the id is not found.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f09027a = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself, which guards
    // against a quick double tap running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    view7f0906af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
    target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    view7f0906e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f090718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.rvAddPoints = Utils.findRequiredViewAsType(source, R.id.rv_add_points, "field 'rvAddPoints'", RecyclerView.class);
    target.showOriginalLayout = Utils.findRequiredViewAsType(source, R.id.showOriginalLayout, "field 'showOriginalLayout'", ShowMaterialAndOriginalLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPointActivity target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvMaterial = null;
    target.tvOriginal = null;
    target.tvRight = null;
    target.tvIndex = null;
    target.rvAddPoints = null;
    target.showOriginalLayout = null;
    target.multipleStatusView = null;

    // The anonymous listeners capture the activity, so detaching them stops these views from
    // keeping it reachable.
    view7f09027a.setOnClickListener(null);
    view7f09027a = null;
    view7f0906af.setOnClickListener(null);
    view7f0906af = null;
    view7f0906e4.setOnClickListener(null);
    view7f0906e4 = null;
    view7f090718.setOnClickListener(null);
    view7f090718 = null;
  }
}
