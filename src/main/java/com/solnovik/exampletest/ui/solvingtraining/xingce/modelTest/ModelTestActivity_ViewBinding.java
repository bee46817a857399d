/*
 * Connects ModelTestActivity's toolbar and two tab text views to the views in a root view. It
 * routes clicks on both tabs to the activity's onViewClicked, and unbind clears the fields and
 * detaches the listeners. The one-argument constructor uses the window's decor view as the root.
 */
package com.solnovik.exampletest.ui.solvingtraining.xingce.modelTest;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class ModelTestActivity_ViewBinding implements Unbinder {
  private ModelTestActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields have been nulled.
   */
  private View courseView;

  private View classView;

  @UiThread
  public ModelTestActivity_ViewBinding(ModelTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModelTestActivity_ViewBinding(final ModelTestActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // One required lookup serves both the field and the click listener; the description string
    // names both in the error raised if the view is missing.
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_course, "field 'tv_Course' and method 'onViewClicked'");
    target.tv_Course = Utils.castView(view, com.solnovik.exampletest.R.id.tv_course, "field 'tv_Course'", TextView.class);
    courseView = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled. It then forwards the clicked view, whose id chooses the branch in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_class, "field 'tv_Class' and method 'onViewClicked'");
    target.tv_Class = Utils.castView(view, com.solnovik.exampletest.R.id.tv_class, "field 'tv_Class'", TextView.class);
    classView = view;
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
    ModelTestActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_Course = null;
    target.tv_Class = null;

    // Removing the listener stops late clicks from reaching an activity whose fields are already
    // null.
    courseView.setOnClickListener(null);
    courseView = null;
    classView.setOnClickListener(null);
    classView = null;
  }
}
