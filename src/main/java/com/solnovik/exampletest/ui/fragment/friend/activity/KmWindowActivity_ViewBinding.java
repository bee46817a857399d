/*
 * Binds the chat window's title, settings text, message list and send bar to KmWindowActivity
 * fields. Clicks on the settings text and the back button go to onViewClicked. The two clickable
 * views are kept here so unbind can detach their listeners after nulling the activity's four
 * fields; a second unbind throws.
 */
package com.solnovik.exampletest.ui.fragment.friend.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.KmSendMsgLayout;

public class KmWindowActivity_ViewBinding implements Unbinder {
    private KmWindowActivity target;
  private View tvRightView;
  private View ivLeftView;

  @UiThread
  public KmWindowActivity_ViewBinding(KmWindowActivity activity) {
    // Uses the decor view as root, so the content layout must be set first.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public KmWindowActivity_ViewBinding(final KmWindowActivity target, View view) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_right serves as both a field and a click source, so it is looked up once untyped and then
    // cast, sharing one instance.
    View view1 = Utils.findRequiredView(view, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view1, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.rvKm = Utils.findRequiredViewAsType(view, R.id.rv_km, "field 'rvKm'", RecyclerView.class);
    target.kmSendLayout = Utils.findRequiredViewAsType(view, R.id.kmSendLayout, "field 'kmSendLayout'", KmSendMsgLayout.class);
    view1 = Utils.findRequiredView(view, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KmWindowActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so a repeated call fails at the check above.
    this.target = null;


    target.tvTitle = null;
    target.tvRight = null;
    target.rvKm = null;
    target.kmSendLayout = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
