/*
 * Binds the activity's annotated view fields. The constructor finds each view by id under a root
 * view, checks its type and assigns it to the field, and unbind later clears every field. The
 * single-argument constructor uses the window's decor view as that root.
 */
package com.solnovik.exampletest.ui.ashore.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AshoreCourseUpdateActivity_ViewBinding implements Unbinder {
  private AshoreCourseUpdateActivity target;

  @UiThread
  public AshoreCourseUpdateActivity_ViewBinding(AshoreCourseUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AshoreCourseUpdateActivity_ViewBinding(AshoreCourseUpdateActivity target, View source) {
    this.target = target;

    // A missing view, or one of another type, makes the lookup fail, and the quoted field name
    // appears in that error.
    target.ivCourseImage = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.iv_course_image, "field 'ivCourseImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The toolbar id comes from the imported library R, the same one the activity's @BindView
    // uses; the other ids are the app's own.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv_normal = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_normal, "field 'rv_normal'", RecyclerView.class);
    target.rv_recommend = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.rv_recommend, "field 'rv_recommend'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AshoreCourseUpdateActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated call fail at the check above.
    this.target = null;

    target.ivCourseImage = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.rv_normal = null;
    target.rv_recommend = null;
    target.scrollView = null;
    target.smartrefreshlayout = null;
  }
}
