/*
 * Connects WrongQuestionBookActivity1 to its views. The constructor looks up each bound id in the
 * source view, which is the window's decor view by default, checks its type and stores it in the
 * matching field. unbind clears those fields again.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.wrong;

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

public class WrongQuestionBookActivity1_ViewBinding implements Unbinder {
  private WrongQuestionBookActivity1 target;

  @UiThread
  public WrongQuestionBookActivity1_ViewBinding(WrongQuestionBookActivity1 target) {
    // Uses the decor view as the source, so ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WrongQuestionBookActivity1_ViewBinding(WrongQuestionBookActivity1 target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field name goes into that error.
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
    WrongQuestionBookActivity1 target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.add_more = null;
    target.rvType = null;
    target.tv_share = null;
    target.ll_commontitle = null;
  }
}
