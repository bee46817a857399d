/*
 * Binds X_DepartPieceActivity's views from a source view. Each required view is found by id, and
 * five are cast into the activity's fields, including the NestedScrollView it scrolls after adding
 * a row. Clicks on six views go through debounced listeners to the activity's onViewClicked. The
 * six listener views are kept so unbind can detach their listeners, and unbind clears the activity
 * fields; a second unbind throws.
 */
package com.solnovik.exampletest.ui.training1.xiaoshenlun;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class X_DepartPieceActivity_ViewBinding implements Unbinder {
  /**
   * A null value means unbind has already run.
   */
  private X_DepartPieceActivity target;

  /**
   * This and the other listener view fields exist only so unbind can clear each click listener.
   */
  private View btRightView;

  private View getPointView;

  private View materialView;

  private View backView;

  private View originalView;

  private View finishView;

  @UiThread
  public X_DepartPieceActivity_ViewBinding(X_DepartPieceActivity target) {
    // Searches the whole window from the decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public X_DepartPieceActivity_ViewBinding(final X_DepartPieceActivity target, View source) {
    this.target = target;

    View view;
    // The list and the scroll view get fields but no click handler.
    target.rv_point = Utils.findRequiredViewAsType(source, R.id.rv_point, "field 'rv_point'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_right, "field 'bt_right' and method 'onViewClicked'");
    target.bt_right = Utils.castView(view, R.id.bt_right, "field 'bt_right'", Button.class);
    btRightView = view;
    // Debouncing keeps a quick double tap from reaching onViewClicked twice, which would otherwise
    // submit the same save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The activity needs this field for fullScroll after the footer adds a row.
    target.nestedScrollview = Utils.findRequiredViewAsType(source, R.id.nestedScrollview, "field 'nestedScrollview'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_getPoint, "field 'tv_getPoint' and method 'onViewClicked'");
    target.tv_getPoint = Utils.castView(view, R.id.tv_getPoint, "field 'tv_getPoint'", TextView.class);
    getPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tv_material' and method 'onViewClicked'");
    target.tv_material = Utils.castView(view, R.id.tv_material, "field 'tv_material'", TextView.class);
    materialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Back, original and finish are wired only to onViewClicked and have no activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "method 'onViewClicked'");
    originalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    finishView = view;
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
    X_DepartPieceActivity target = this.target;
    // This guard makes unbind valid exactly once per binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to views from the destroyed layout.
    target.rv_point = null;
    target.bt_right = null;
    target.nestedScrollview = null;
    target.tv_getPoint = null;
    target.tv_material = null;

    // Removing the listeners breaks each view's reference to the activity through the captured
    // target.
    btRightView.setOnClickListener(null);
    btRightView = null;
    getPointView.setOnClickListener(null);
    getPointView = null;
    materialView.setOnClickListener(null);
    materialView = null;
    backView.setOnClickListener(null);
    backView = null;
    originalView.setOnClickListener(null);
    originalView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
