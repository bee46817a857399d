/*
 * Links the eight view fields of StudentHelpStatusActivity to their views by id, and clears them
 * again. The one-argument constructor looks the views up under the activity window's decor view,
 * and the two-argument one takes any root view. Each lookup throws, naming the field, if a view is
 * missing or has the wrong type. unbind nulls every field and can run only once.
 */
package com.solnovik.exampletest.ui.studenthelp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.solnovik.exampletest.R;
import com.solnovik.exampletest.widget.ExpandableTextView;
import com.youth.banner.Banner;

public class StudentHelpStatusActivity_ViewBinding implements Unbinder {
  private StudentHelpStatusActivity target;

  @UiThread
  public StudentHelpStatusActivity_ViewBinding(StudentHelpStatusActivity target) {
    // Uses the whole window as the search root, so setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentHelpStatusActivity_ViewBinding(StudentHelpStatusActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts each view; the quoted text only names the field
    // in the error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.expandable_text = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'expandable_text'", TextView.class);
    target.add_more = Utils.findRequiredViewAsType(source, R.id.add_more, "field 'add_more'", ImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.about_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.expandableTextView = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expandableTextView'", ExpandableTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentHelpStatusActivity target = this.target;
    // A second unbind finds target already null and throws, so a double unbind is caught at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so this binding no longer holds the activity.
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_title = null;
    target.expandable_text = null;
    target.add_more = null;
    target.appBarLayout = null;
    target.banner = null;
    target.expandableTextView = null;
  }
}
