/*
 * Connects MaterialAnswerFragment's view fields to the views in its layout and clears them again.
 * The constructor looks up each id under the given root view and assigns it to the matching field,
 * and fails when a view is missing or has another type. unbind sets all nine fields to null and
 * drops the fragment, so fragment code that runs later must check a field for null first.
 */
package com.solnovik.exampletest.ui.solvingtraining.shenlun.alltrue.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.just.agentweb.AgentWebView;
import com.solnovik.exampletest.R;

public class MaterialAnswerFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is null once unbind has run, which is how a second unbind is detected.
   */
  private MaterialAnswerFragment target;

  @UiThread
  public MaterialAnswerFragment_ViewBinding(MaterialAnswerFragment target, View source) {
    this.target = target;

    target.tvReference = Utils.findRequiredViewAsType(source, R.id.tv_reference, "field 'tvReference'", TextView.class);
    target.tv_recommend_answer = Utils.findRequiredViewAsType(source, R.id.tv_recommend_answer, "field 'tv_recommend_answer'", TextView.class);
    target.ll_poti = Utils.findRequiredViewAsType(source, R.id.ll_poti, "field 'll_poti'", LinearLayout.class);
    target.tv_poti = Utils.findRequiredViewAsType(source, R.id.tv_poti, "field 'tv_poti'", TextView.class);
    target.ll_tv_caidianshifan = Utils.findRequiredViewAsType(source, R.id.ll_tv_caidianshifan, "field 'll_tv_caidianshifan'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", AgentWebView.class);
    target.tv_recommend_title = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tv_recommend_title'", TextView.class);
    target.iv_logic = Utils.findRequiredViewAsType(source, R.id.iv_logic, "field 'iv_logic'", ImageView.class);
    target.ll_recommend_title = Utils.findRequiredViewAsType(source, R.id.ll_recommend_title, "field 'll_recommend_title'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialAnswerFragment target = this.target;
    // A second unbind throws IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReference = null;
    target.tv_recommend_answer = null;
    target.ll_poti = null;
    target.tv_poti = null;
    target.ll_tv_caidianshifan = null;
    target.webView = null;
    target.tv_recommend_title = null;
    target.iv_logic = null;
    target.ll_recommend_title = null;
  }
}
