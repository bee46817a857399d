/*
 * Connects the collection screen's views to its fields and routes taps on the back icon to
 * onViewClicked; unbind reverses both steps. The one-argument constructor looks views up under the
 * activity window's decor view, so it must run after the content view has been set.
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

import com.solnovik.exampletest.R;

public class CxeMyBasisTrainingCollectionActivity_ViewBinding implements Unbinder {
  private CxeMyBasisTrainingCollectionActivity target;

  private View ivLeftView;

  @UiThread
  public CxeMyBasisTrainingCollectionActivity_ViewBinding(
      CxeMyBasisTrainingCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CxeMyBasisTrainingCollectionActivity_ViewBinding(CxeMyBasisTrainingCollectionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming this description, if the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Kept only so that unbind can detach the click listener after the target's field is cleared.
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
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
    // A second unbind call fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.rvCategory = null;
    target.onlineTime = null;
    target.hotDegree = null;
    target.rvDetail = null;

    // Removing the listener stops later taps from calling into an activity whose bindings have
    // been released.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
