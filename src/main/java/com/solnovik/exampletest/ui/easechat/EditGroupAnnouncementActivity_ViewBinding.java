/*
 * Connects the annotated fields of EditGroupAnnouncementActivity to views found under a root view,
 * and sends clicks on tv_share to its onViewClicked. The one-argument constructor searches the
 * activity window's decor view, and the two-argument one searches any root it is given. unbind
 * nulls the fields and removes the listener, and it may run only once.
 */
package com.solnovik.exampletest.ui.easechat;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.R;

public class EditGroupAnnouncementActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields. It becomes null after unbind, which marks the
   * binding as cleared.
   */
  private EditGroupAnnouncementActivity target;

  /**
   * Held so unbind removes the click listener from the same view that received it.
   */
  private View viewTvShare;

  @UiThread
  public EditGroupAnnouncementActivity_ViewBinding(EditGroupAnnouncementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditGroupAnnouncementActivity_ViewBinding(final EditGroupAnnouncementActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // text names the field in that error.
    target.editText = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'editText'",
        EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // Found once as a plain View because it serves both the field and the click method, then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    viewTvShare = view;
    // The debouncing listener keeps rapid repeated taps from each reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditGroupAnnouncementActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_share = null;

    viewTvShare.setOnClickListener(null);
    viewTvShare = null;

  }
}
