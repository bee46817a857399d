/*
 * Binds WrongQuestionBookActivity's five view fields to the layout and forwards add_more clicks to
 * onViewClicked, keeping that view so unbind() can remove its listener. The toolbar and its title
 * are found by ids from the picture library's R. The other views use the app's R, written out in
 * full because the library R is the one imported. unbind() nulls every field and may run only
 * once.
 */
package com.solnovik.exampletest.ui.notebook.wrong;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.luck.picture.lib.R;

public class WrongQuestionBookActivity_ViewBinding implements Unbinder {
  private WrongQuestionBookActivity target;
  
  private View addMoreView;
  
  @UiThread
  public WrongQuestionBookActivity_ViewBinding(WrongQuestionBookActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }
  
  @UiThread
  public WrongQuestionBookActivity_ViewBinding(final WrongQuestionBookActivity target, View source) {
    this.target = target;
    // Fails at once if the id is absent from the layout or the view has a different type.
    target.rv_list = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    View view2 = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.add_more, "field 'add_more' and method 'onViewClicked'");
    target.add_more = Utils.castView(view2, com.solnovik.exampletest.R.id.add_more, "field 'add_more'", ImageView.class);
    this.addMoreView = view2;
    // A debouncing listener forwards the click to onViewClicked, which then runs the login and
    // permission check.
    view2.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    target.multipleStatusView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    WrongQuestionBookActivity target = this.target;
    // Calling unbind() again throws, since the first call cleared target.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    target.rv_list = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.add_more = null;
    target.multipleStatusView = null;
    this.addMoreView.setOnClickListener(null);
    this.addMoreView = null;
  }
}
