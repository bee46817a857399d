/*
 * Connects WrongQuestionBookActivity2 to its list, toolbar, title and status views. The
 * constructor finds each id in the source view, the decor view by default, checks its type and
 * stores it in the field. unbind nulls those fields.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.wrong;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solnovik.exampletest.R;

public class WrongQuestionBookActivity2_ViewBinding implements Unbinder {
  private WrongQuestionBookActivity2 target;

  @UiThread
  public WrongQuestionBookActivity2_ViewBinding(WrongQuestionBookActivity2 target) {
    // Binds against the whole window by taking the decor view as the source.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WrongQuestionBookActivity2_ViewBinding(WrongQuestionBookActivity2 target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or of another type, and names the field in that error.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WrongQuestionBookActivity2 target = this.target;
    // Throws on a second call, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.multipleStatusView = null;
  }
}
