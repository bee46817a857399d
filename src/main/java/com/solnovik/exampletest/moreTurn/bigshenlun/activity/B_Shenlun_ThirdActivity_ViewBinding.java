/*
 * Connects B_Shenlun_ThirdActivity's annotated fields to its layout and routes four clicks to
 * onViewClicked. The constructor finds each view by id under a root view and checks its type.
 * Views with fields are stored on the target, and each clickable view is kept in this binder with
 * a debouncing listener that forwards to onViewClicked. unbind nulls the four fields and detaches
 * all four listeners, and may run only once.
 */
package com.solnovik.exampletest.moreTurn.bigshenlun.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class B_Shenlun_ThirdActivity_ViewBinding implements Unbinder {
  private B_Shenlun_ThirdActivity target;

  private View viewTvMaterial;

  private View viewTvOriginal;

  private View viewIvBack;

  private View viewTvRight;

  @UiThread
  public B_Shenlun_ThirdActivity_ViewBinding(B_Shenlun_ThirdActivity target) {
    // Searches from the window's decor view, so the whole activity layout is in scope.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public B_Shenlun_ThirdActivity_ViewBinding(final B_Shenlun_ThirdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the given description if the layout lacks
    // this id.
    view = Utils.findRequiredView(source, R.id.tv_material, "field 'tvMaterial' and method 'onViewClicked'");
    target.tvMaterial = Utils.castView(view, R.id.tv_material, "field 'tvMaterial'", TextView.class);
    viewTvMaterial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_original, "field 'tv_original' and method 'onViewClicked'");
    target.tv_original = Utils.castView(view, R.id.tv_original, "field 'tv_original'", TextView.class);
    viewTvOriginal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    // iv_back has no field in the activity, only a click handler, so the view is kept only here
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_right is also click-only; its listener forwards to onViewClicked, which starts the next
    // step.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    viewTvRight = view;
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
    B_Shenlun_ThirdActivity target = this.target;
    // Rejects a second call, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMaterial = null;
    target.tv_original = null;
    target.recyclerView = null;
    target.et_title = null;

    // All four listeners are removed, including the two click-only views, because each one
    // captures the activity.
    viewTvMaterial.setOnClickListener(null);
    viewTvMaterial = null;
    viewTvOriginal.setOnClickListener(null);
    viewTvOriginal = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
