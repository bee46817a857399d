/*
 * Connects the activity's fields to views in its layout and routes back-arrow clicks to
 * onViewClicked. The constructor looks up each view by id in the source view and assigns it to the
 * target's field, failing if a required view is absent or of the wrong type. unbind reverses this:
 * it clears every bound field and the click listener, and it can run only once per binding.
 */
package com.solnovik.exampletest.ui.fragment.training;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class CxeMyBasisTrainingCollectionActivity_ViewBinding implements Unbinder {
  private CxeMyBasisTrainingCollectionActivity target;

  private View ivLeftView;

  @UiThread
  public CxeMyBasisTrainingCollectionActivity_ViewBinding(
      CxeMyBasisTrainingCollectionActivity target) {
    // With only the activity given, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CxeMyBasisTrainingCollectionActivity_ViewBinding(
      final CxeMyBasisTrainingCollectionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Kept so unbind can detach the click listener after the target's field has been nulled.
    ivLeftView = view;
    // Debounced so that rapid repeat taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.onlineTime = Utils.findRequiredViewAsType(source, R.id.onlineTime, "field 'onlineTime'", TextView.class);
    target.hotDegree = Utils.findRequiredViewAsType(source, R.id.hotDegree, "field 'hotDegree'", TextView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CxeMyBasisTrainingCollectionActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.rvCategory = null;
    target.onlineTime = null;
    target.hotDegree = null;
    target.rvDetail = null;

    // The listener is removed as well, so the view no longer holds a reference back to the
    // activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
