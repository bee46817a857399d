/*
 * Assigns the activity's annotated view fields from its layout and clears them again on unbind.
 * Each lookup uses ButterKnife's Utils.findRequiredViewAsType, which throws if the id is absent or
 * the view has a different type.
 */
package com.solnovik.exampletest.ui.specialtraining;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class SpecialTrainingActivity_ViewBinding implements Unbinder {
  private SpecialTrainingActivity target;

  @UiThread
  public SpecialTrainingActivity_ViewBinding(SpecialTrainingActivity target) {
    // With no source view given, the lookups search the activity window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialTrainingActivity_ViewBinding(SpecialTrainingActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.add_more = Utils.findRequiredViewAsType(source, R.id.add_more, "field 'add_more'", ImageView.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.ll_commontitle = Utils.findRequiredViewAsType(source, R.id.ll_commontitle, "field 'll_commontitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialTrainingActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.toolbar = null;
    target.toolbar_title = null;
    target.add_more = null;
    target.rvType = null;
    target.tv_share = null;
    target.ll_commontitle = null;
  }
}
