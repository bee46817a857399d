/*
 * Links the six view fields of XingceActivity to their views by id and sends clicks on tv_share to
 * onViewClicked. The click goes through a DebouncingOnClickListener, which ignores rapid repeat
 * taps. The share view is kept in shareView so unbind can remove its listener. unbind also nulls
 * every field and throws if called a second time.
 */
package com.solnovik.exampletest.ui.topic;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class XingceActivity_ViewBinding implements Unbinder {
  private XingceActivity target;

  /**
   * Kept separately from target.tv_share because unbind clears the activity's field but still
   * needs the view to remove its click listener.
   */
  private View shareView;

  @UiThread
  public XingceActivity_ViewBinding(XingceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XingceActivity_ViewBinding(final XingceActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'recyclerView'", RecyclerView.class);
    target.rv_picture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rv_picture'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    // Found as a plain View first, so the same reference can be stored in shareView and given the
    // listener before it is cast to TextView.
    View view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    shareView = view;
    // The binding constructor's target parameter is final so this listener can call the activity's
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XingceActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rv_picture = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_topic = null;
    target.tv_share = null;

    // Removing the listener drops its reference to the activity, so the view no longer calls
    // onViewClicked after unbinding.
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
