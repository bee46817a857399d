/*
 * Binds EditFeaturedBookActivity's layout views to its fields with ButterKnife, and routes clicks
 * on the left icon, the confirm button and the right text to the activity's onViewClicked. The
 * constructor has to run after the activity's content view is set, because every lookup is
 * required and fails if its id is absent. unbind later clears the fields and the listeners, and it
 * may be called only once.
 */
package com.solnovik.exampletest.ui.fragment.main.notebook.featured;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.CounterLayout;
import com.solnovik.exampletest.widget.TakeOnePhotoLayout;

public class EditFeaturedBookActivity_ViewBinding implements Unbinder {
  private EditFeaturedBookActivity target;

  /**
   * The three clickable views are kept here, apart from the activity's fields, so unbind can still
   * detach their listeners after those fields are nulled.
   */
  private View ivLeftView;

  private View btnConfirmView;

  private View tvRightView;

  @UiThread
  public EditFeaturedBookActivity_ViewBinding(EditFeaturedBookActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up in the whole view
    // tree of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditFeaturedBookActivity_ViewBinding(final EditFeaturedBookActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView then checks that the found view
    // really is an ImageView before it is stored.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The listener captures the final target, so it keeps the activity reachable until unbind
    // removes it. The debouncing base ignores a click that arrives before its re-enable post has
    // run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three listeners call this one method, so the activity has to tell the views apart
        // through clickedView, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.counterLayout = Utils.findRequiredViewAsType(source, R.id.counter_layout, "field 'counterLayout'", CounterLayout.class);
    target.takeOnePhotoLayout = Utils.findRequiredViewAsType(source, R.id.takeOnePhotoLayout, "field 'takeOnePhotoLayout'", TakeOnePhotoLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditFeaturedBookActivity target = this.target;
    // A second unbind fails fast here, because the target and the stored views were already
    // cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.etName = null;
    target.etDesc = null;
    target.counterLayout = null;
    target.takeOnePhotoLayout = null;
    target.btnConfirm = null;
    target.tvRight = null;

    // Removing each listener drops its captured reference to the activity, so the views no longer
    // keep it alive.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
