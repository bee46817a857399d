/*
 * Connects the live course detail layout to LiveCourseDetailActivity's view fields and its click
 * handler. The constructor resolves each required view by id into a field of the activity and
 * gives four views a listener that forwards to onViewClicked. unbind clears those fields and
 * listeners again. The original-price, group and call views only carry a listener and are held
 * only by this class, while the watch-live view is both an activity field and a click source. The
 * activity's fields are usable only after construction completes, and unbind may run only once.
 */
package com.solnovik.exampletest.ui.course.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.solnovik.exampletest.R;

public class LiveCourseDetailActivity_ViewBinding implements Unbinder {
  private LiveCourseDetailActivity target;

  /**
   * Each of these view fields is kept only so that unbind can remove that view's listener.
   */
  private View viewWatchLive;

  private View viewGroup;

  private View viewOriginal;

  private View viewCall;

  @UiThread
  public LiveCourseDetailActivity_ViewBinding(LiveCourseDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched across all of the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveCourseDetailActivity_ViewBinding(final LiveCourseDetailActivity target, View source) {
    this.target = target;

    View view;
    // The watch-live view is both a field and a click source, so it is found once, then cast and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_watch_live, "field 'tv_watch_live' and method 'onViewClicked'");
    target.tv_watch_live = Utils.castView(view, R.id.tv_watch_live, "field 'tv_watch_live'", TextView.class);
    viewWatchLive = view;
    // The debouncing listener drops repeated clicks in quick succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    // The toolbar and its title use ids from com.luck.picture.lib.R rather than this app's R, so
    // the layout must contain views with that library's ids.
    target.mToolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.audio_barlayout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.audiocollapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // Like every lookup here, this throws if the id is missing or the view has another type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpaper, "field 'mViewPager'", ViewPager.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.ll_group_bottom = Utils.findRequiredViewAsType(source, R.id.ll_group_bottom, "field 'll_group_bottom'", LinearLayout.class);
    target.tv_original_price = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
    target.tv_group_price = Utils.findRequiredViewAsType(source, R.id.tv_group_price, "field 'tv_group_price'", TextView.class);
    target.ll_bottom1 = Utils.findRequiredViewAsType(source, R.id.ll_bottom1, "field 'll_bottom1'", LinearLayout.class);
    // The original-price, group and call views have no activity field; onViewClicked must tell
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_original, "method 'onViewClicked'");
    viewOriginal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_group, "method 'onViewClicked'");
    viewGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onViewClicked'");
    viewCall = view;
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
    LiveCourseDetailActivity target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to the layout's views.
    target.tv_watch_live = null;
    target.iv_cover = null;
    target.mToolbar = null;
    target.toolbar_title = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.tabLayout = null;
    target.mViewPager = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvTime = null;
    target.tv_type = null;
    target.tv_1 = null;
    target.tv_price = null;
    target.ll_group_bottom = null;
    target.tv_original_price = null;
    target.tv_group_price = null;
    target.ll_bottom1 = null;

    // Listeners are removed and the views released, so no click can reach an activity whose fields
    // are now null.
    viewWatchLive.setOnClickListener(null);
    viewWatchLive = null;
    viewOriginal.setOnClickListener(null);
    viewOriginal = null;
    viewGroup.setOnClickListener(null);
    viewGroup = null;
    viewCall.setOnClickListener(null);
    viewCall = null;
  }
}
