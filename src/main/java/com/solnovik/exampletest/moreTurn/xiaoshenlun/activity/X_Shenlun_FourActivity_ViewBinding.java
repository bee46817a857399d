/*
 * Connects the views of X_Shenlun_FourActivity to its fields and click handler. The constructor
 * looks up each view by id and stores the cast result in the activity's field. Clickable views get
 * a DebouncingOnClickListener that forwards the clicked view to target.onViewClicked, so that one
 * method tells the clicks apart by id. The binding keeps its own reference to each clickable view
 * so that unbind can detach the listeners later, and unbind may run only once.
 */
package com.solnovik.exampletest.moreTurn.xiaoshenlun.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class X_Shenlun_FourActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, or null once unbind has run; unbind uses null to detect a second call.
   */
  private X_Shenlun_FourActivity target;

  /**
   * These View references exist only so unbind can remove the listeners after the activity's
   * fields have been nulled.
   */
  private View tvMaterialView;

  private View tvOriginalView;

  private View tvRightView;

  private View tvPointsView;

  private View tvBlockView;

  private View tvGetPointView;

  /**
   * iv_back has no field on the activity, so this reference is the only handle unbind has to
   * detach its listener.
   */
  private View ivBackView;

  @UiThread
  public X_Shenlun_FourActivity_ViewBinding(X_Shenlun_FourActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public X_Shenlun_FourActivity_ViewBinding(final X_Shenlun_FourActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string is
    // used in that error message.
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, so a wrong widget type in the layout
    // fails here at bind time.
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    tvMaterialView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, which stops a double tap from firing onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "field 'tvOriginal' and method 'onViewClicked'");
    target.tvOriginal = Utils.castView(view, R.id.tv_original, "field 'tvOriginal'", TextView.class);
    tvOriginalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_points, "field 'tvPoints' and method 'onViewClicked'");
    target.tvPoints = Utils.castView(view, R.id.tv_points, "field 'tvPoints'", TextView.class);
    tvPointsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_block, "field 'tvBlock' and method 'onViewClicked'");
    target.tvBlock = Utils.castView(view, R.id.tv_block, "field 'tvBlock'", TextView.class);
    tvBlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The two RecyclerViews are bound without listeners, so no View reference is kept for them and
    // unbind only nulls the fields.
    target.rvPoints = Utils.findRequiredViewAsType(source, R.id.rv_points, "field 'rvPoints'", RecyclerView.class);
    target.rvBlock = Utils.findRequiredViewAsType(source, R.id.rv_block, "field 'rvBlock'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_getPoint, "field 'tv_getPoint' and method 'onViewClicked'");
    target.tv_getPoint = Utils.castView(view, R.id.tv_getPoint, "field 'tv_getPoint'", TextView.class);
    tvGetPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The back view is looked up for its click listener only, with nothing assigned into the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    X_Shenlun_FourActivity target = this.target;
    // A second unbind fails here instead of touching listeners that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected along with the window even if the
    // activity outlives it.
    target.tvMaterial = null;
    target.tvOriginal = null;
    target.tvRight = null;
    target.tvPoints = null;
    target.tvBlock = null;
    target.rvPoints = null;
    target.rvBlock = null;
    target.tv_getPoint = null;

    // Listeners are cleared through the binding's own references, because the activity fields were
    // already nulled above.
    tvMaterialView.setOnClickListener(null);
    tvMaterialView = null;
    tvOriginalView.setOnClickListener(null);
    tvOriginalView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvPointsView.setOnClickListener(null);
    tvPointsView = null;
    tvBlockView.setOnClickListener(null);
    tvBlockView = null;
    tvGetPointView.setOnClickListener(null);
    tvGetPointView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
