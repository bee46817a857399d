/*
 * Binds a WrongQuestionBookSplashActivity to its layout. The constructors find each required view
 * by id, cast it, and store it in the activity's field. tv_continue and tv_first_start get
 * debouncing click listeners that both call onViewClicked with the clicked view. unbind clears
 * every field and listener once; a second call throws.
 */
package com.solnovik.exampletest.ui.notebook.wrong;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.TitleBar;

public class WrongQuestionBookSplashActivity_ViewBinding implements Unbinder {
  private WrongQuestionBookSplashActivity activity;

  /**
   * The two listener views are kept here so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View continueClickListenerView;

  private View firstStartClickListenerView;

  /**
   * Uses the window's decor view as the lookup root. It must therefore run after the content view
   * is set; otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public WrongQuestionBookSplashActivity_ViewBinding(WrongQuestionBookSplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WrongQuestionBookSplashActivity_ViewBinding(final WrongQuestionBookSplashActivity target, View source) {
    this.activity = target;

    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tv_continue' and method 'onViewClicked'");
    target.tv_continue = Utils.castView(view, R.id.tv_continue, "field 'tv_continue'", TextView.class);
    continueClickListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing the clicked view lets onViewClicked choose the action by the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_first_start, "field 'tv_first_start' and method 'onViewClicked'");
    target.tv_first_start = Utils.castView(view, R.id.tv_first_start, "field 'tv_first_start'", TextView.class);
    firstStartClickListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_solve_desc = Utils.findRequiredViewAsType(source, R.id.tv_solve_desc, "field 'tv_solve_desc'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WrongQuestionBookSplashActivity target = activity;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing activity before the fields makes a repeated unbind fail at the check above.
    activity = null;

    target.tv_desc = null;
    target.tv_name = null;
    target.tv_continue = null;
    target.tv_first_start = null;
    target.tv_solve_desc = null;
    target.titleBar = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the released activity.
    continueClickListenerView.setOnClickListener(null);
    continueClickListenerView = null;
    firstStartClickListenerView.setOnClickListener(null);
    firstStartClickListenerView = null;
  }
}
