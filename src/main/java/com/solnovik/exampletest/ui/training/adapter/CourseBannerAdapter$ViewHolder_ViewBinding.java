/*
 * Connects a CourseBannerAdapter.ViewHolder to its inflated view. The constructor finds the banner
 * image and two text views by id and stores them in the holder's fields, and unbind later clears
 * those fields and drops the target.
 */
package com.solnovik.exampletest.ui.training.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.CornerImageView;

public class CourseBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseBannerAdapter.ViewHolder target;

  @UiThread
  public CourseBannerAdapter$ViewHolder_ViewBinding(CourseBannerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails here rather than leaving a null field.
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", CornerImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseBannerAdapter.ViewHolder target = this.target;
    // unbind works only once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBanner = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
