/*
 * Butter Knife binding for B_Shenlun_IntroduceActivity. The constructor looks up the toolbar,
 * video view, title and tv_share views from a root view, and sends tv_share clicks to
 * onViewClicked through a debouncing listener. unbind nulls those fields, removes that listener
 * and throws if called again.
 */
package com.solnovik.exampletest.ui.moreturn.bigshenlun.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnovik.exampletest.widget.video.SampleCoverVideo;
import com.luck.picture.lib.R;

public class B_Shenlun_IntroduceActivity_ViewBinding implements Unbinder {
  private B_Shenlun_IntroduceActivity target;

  private View tvShareView;

  @UiThread
  public B_Shenlun_IntroduceActivity_ViewBinding(B_Shenlun_IntroduceActivity target) {
    // The decor view is the root, so any view in the activity window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public B_Shenlun_IntroduceActivity_ViewBinding(final B_Shenlun_IntroduceActivity target,
      View source) {
    this.target = target;

    View view;
    // R here is the picture library's class, so only the toolbar id comes from it. The other ids
    // use the app's full R name.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sampleCoverVideo = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.sampleCoverVideo, "field 'sampleCoverVideo'", SampleCoverVideo.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.solnovik.exampletest.R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A single findRequiredView result is cast into the field and also receives the click
    // listener.
    view = Utils.findRequiredView(source, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, com.solnovik.exampletest.R.id.tv_share, "field 'tv_share'", TextView.class);
    tvShareView = view;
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
    B_Shenlun_IntroduceActivity target = this.target;
    // A null target shows that unbind already ran, and a repeat call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.sampleCoverVideo = null;
    target.tvTitle = null;
    target.tv_share = null;

    // The listener is removed through the cached view because the activity field is already null.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
